/*
 * Shared entrypoint whose initialization hook is empty, so it registers nothing.
 */
package dalteza.flashbang_remover;

import net.fabricmc.api.ModInitializer;

public class Flashbang_remover implements ModInitializer {
	@Override
	public void onInitialize() {
	}
}
