package dalteza.flashbang_remover.client;

import com.sun.jna.Library;
import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Static helper whose failures are logged as warnings and never thrown to the caller.
 */
public final class DarkTitleBar {

    private static final Logger LOGGER = LoggerFactory.getLogger("DalteZa");

    // DWM Attribute Constant
    private static final int DWMWA_USE_IMMERSIVE_DARK_MODE = 20;

    // Older attribute number
    private static final int DWMWA_USE_IMMERSIVE_DARK_MODE_OLD = 19;

    /**
     * JNA interface for dwmapi.dll.
     */
    public interface DwmApi extends Library {
        /**
         * Loaded when the interface is first used, so a missing library fails inside enable's try
         * block.
         */
        DwmApi INSTANCE = Native.load("dwmapi", DwmApi.class);

        /**
         * @param hwnd      The window handle
         * @param attribute The DWM attribute to set
         * @param pvAttribute Pointer to the value
         * @param cbAttribute Size of the value in bytes
         * @return HRESULT (0 = success)
         */
        int DwmSetWindowAttribute(Pointer hwnd, int attribute, Pointer pvAttribute, int cbAttribute);
    }

    /**
     * JNA interface for getting the Win32 HWND from a GLFW window.
     */
    public interface GlfwLib extends Library {
        /**
         * Same lazy loading; both libraries must load before any attribute is set.
         */
        GlfwLib INSTANCE = Native.load("glfw", GlfwLib.class);

        /**
         * Returns the {@code HWND} of the specified GLFW window.
         *
         * @param window The GLFW window handle ({@code long}).
         * @return The {@code HWND} as a {@code long} (void*).
         */
        long glfwGetWin32Window(long window);
    }

    // Utility class
    private DarkTitleBar() {
    }

    /**
     * Enables the dark title bar on Windows for the given GLFW window handle.
     *
     * <p>On non-Windows platforms this method does nothing.</p>
     *
     * @param glfwWindow The GLFW window handle ({@code long}).
     */
    public static void enable(long glfwWindow) {
        // A missing os.name becomes "", which fails the check and returns early.
        String os = System.getProperty("os.name", "").toLowerCase();
        if (!os.contains("win")) {
            return;
        }

        // A zero handle means no window exists, so the native calls are skipped.
        if (glfwWindow == 0L) {
            LOGGER.warn("[DalteZa] Invalid GLFW window handle (0), skipping dark title bar.");
            return;
        }

        try {
            // Retrieve the real Win32 HWND from the GLFW window.
            long hwnd = GlfwLib.INSTANCE.glfwGetWin32Window(glfwWindow);
            // Zero means GLFW has no Win32 window for this handle.
            if (hwnd == 0L) {
                LOGGER.warn("[DalteZa] glfwGetWin32Window returned 0, skipping dark title bar.");
                return;
            }

            // Use 1 = Dark Mode enabled
            Memory value = new Memory(4);
            // One 4-byte int, matching cbAttribute 4; the value 1 turns dark mode on.
            value.setInt(0, 1);

            // Try the newer attribute number
            int hr = DwmApi.INSTANCE.DwmSetWindowAttribute(
                    new Pointer(hwnd),
                    DWMWA_USE_IMMERSIVE_DARK_MODE,
                    value,
                    4
            );

            // If 20 failed, try the older attribute number
            if (hr != 0) {
                // The same buffer is reused, and this result replaces the first one, so the logged
                // HRESULT comes from attribute 19.
                hr = DwmApi.INSTANCE.DwmSetWindowAttribute(
                        new Pointer(hwnd),
                        DWMWA_USE_IMMERSIVE_DARK_MODE_OLD,
                        value,
                        4
                );
            }

            if (hr == 0) {
                LOGGER.info("[DalteZa] Dark title bar enabled successfully.");
            } else {
                // Negative HRESULTs print unsigned, e.g. -1 as ffffffff.
                LOGGER.warn("[DalteZa] DwmSetWindowAttribute returned HRESULT: 0x{}.", Integer.toHexString(hr));
            }

        } catch (UnsatisfiedLinkError e) {
            LOGGER.warn("[DalteZa] Native library not available: {}", e.getMessage());
        } catch (Throwable t) {
            // Catching Throwable keeps a native failure from aborting client startup.
            LOGGER.warn("[DalteZa] Failed to enable dark title bar: {}", t.getMessage());
        }
    }
}
