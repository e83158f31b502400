// Stand-in for the game client as Fabric Loader starts it: runs the entrypoints of fabric.mod.json.
package net.minecraft.client;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.platform.Window;
import com.sun.jna.NativeLibrary;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class Minecraft {
	private final Window window;

	private Minecraft(Window window) {
		this.window = window;
	}

	public Window getWindow() {
		return window;
	}

	/** Arguments: the GLFW window handle, then optionally the system stood for, e.g. "Windows 11". */
	public static void main(String[] args) throws Exception {
		JsonObject entrypoints;
		try (Reader reader = new InputStreamReader(Minecraft.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
			entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
		}
		if (System.getProperty("fabric-api.datagen") != null) {
			FabricDataGenerator generator = new FabricDataGenerator(Path.of(System.getProperty("fabric-api.datagen.output-dir")));
			create(entrypoints, "fabric-datagen").forEach(e -> ((DataGeneratorEntrypoint) e).onInitializeDataGenerator(generator));
			return;
		}
		if (args.length > 1) {
			// JNA and the JDK read os.name once, so the library is loaded as on this machine before it is set.
			NativeLibrary.getInstance("dwmapi");
			System.setProperty("os.name", args[1]);
		}
		create(entrypoints, "main").forEach(e -> ((ModInitializer) e).onInitialize());
		create(entrypoints, "client").forEach(e -> ((ClientModInitializer) e).onInitializeClient());
		Minecraft client = new Minecraft(new Window(Long.parseLong(args[0])));
		ClientLifecycleEvents.CLIENT_STARTED.forEach(listener -> listener.onClientStarted(client));
	}

	private static List<Object> create(JsonObject entrypoints, String key) throws ReflectiveOperationException {
		List<Object> instances = new ArrayList<>();
		for (JsonElement name : entrypoints.getAsJsonArray(key)) {
			instances.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
		}
		return instances;
	}
}
