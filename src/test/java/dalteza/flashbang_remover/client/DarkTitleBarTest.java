package dalteza.flashbang_remover.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import com.sun.jna.NativeLibrary;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class DarkTitleBarTest {

	/** Runs start on the system os, at Windows build build, and returns what it logged. */
	private static String logged(String os, int build, Executable start) throws Throwable {
		// Loading the library before os.name changes makes it resolve as on this machine; its
		// exported build variable then holds the build under test.
		NativeLibrary.getInstance("dwmapi").getGlobalVariableAddress("build").setInt(0, build);
		String realOs = System.getProperty("os.name");
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setErr(new PrintStream(log, true));
		try {
			System.setProperty("os.name", os);
			start.execute();
		} finally {
			System.setErr(err);
			System.setProperty("os.name", realOs);
		}
		return log.toString();
	}

	@Test
	void clientStartOnWindowsEnablesDarkTitleBar() throws Throwable {
		// Linux is only the starting name: main sets os.name to its second argument, Windows 11,
		// and gives the started listeners handle 42.
		String log = logged("Linux", 19041, () -> Minecraft.main(new String[] {"42", "Windows 11"}));
		assertTrue(log.contains("[DalteZa] Initializing client..."), log);
		assertTrue(log.contains("[DalteZa] Dark title bar enabled successfully."), log);
	}

	@Test
	void enableSkipsOtherSystemsAndZeroHandleAndFallsBackToOlderAttribute() throws Throwable {
		assertEquals("", logged("Linux", 19041, () -> DarkTitleBar.enable(42)));
		assertTrue(logged("Windows 11", 19041, () -> DarkTitleBar.enable(0)).contains("Invalid GLFW window handle (0)"));
		assertTrue(logged("Windows 10", 18362, () -> DarkTitleBar.enable(42)).contains("Dark title bar enabled successfully."));
		// Build 10240 is expected to fail and log this HRESULT.
		assertTrue(logged("Windows 10", 10240, () -> DarkTitleBar.enable(42)).contains("HRESULT: 0x80070057"));
	}
}
