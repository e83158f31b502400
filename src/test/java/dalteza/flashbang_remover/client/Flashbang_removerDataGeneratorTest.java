package dalteza.flashbang_remover.client;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class Flashbang_removerDataGeneratorTest {

	@Test
	void dataGenerationRunCreatesPackFolder(@TempDir Path dir) throws Exception {
		Path output = dir.resolve("generated");
		// Main only checks this flag for null, so an empty value selects data generation, which
		// returns before reading any arguments.
		System.setProperty("fabric-api.datagen", "");
		System.setProperty("fabric-api.datagen.output-dir", output.toString());
		try {
			Minecraft.main(new String[0]);
		} finally {
			System.clearProperty("fabric-api.datagen");
		}
		assertTrue(Files.isDirectory(output));
	}
}
