// Stand-in for the game window: only its GLFW handle.
package com.mojang.blaze3d.platform;

public record Window(long handle) {
}
