// Stand-in for Fabric API's data generator: its packs are written into one output folder.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class FabricDataGenerator {
	private final Path output;

	public FabricDataGenerator(Path output) {
		this.output = output;
	}

	public Pack createPack() {
		try {
			Files.createDirectories(output);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return new Pack();
	}

	/** A pack with no providers, so nothing is written into it. */
	public static final class Pack {
	}
}
