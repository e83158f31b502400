/* Stand-in for Windows' dwmapi.dll and GLFW's Win32 call, built as libdwmapi.so and libglfw.so. */
#include <stdio.h>

/* The Windows build stood for; a test can set an older one. */
int build = 19041;

/* A window stands for its own HWND. */
long glfwGetWin32Window(long window) {
	return window;
}

int DwmSetWindowAttribute(void *hwnd, int attribute, const int *value, int size) {
	if (size != 4 || !((attribute == 20 && build >= 19041) || (attribute == 19 && build >= 17763))) {
		return (int) 0x80070057; /* E_INVALIDARG */
	}
	printf("window %ld: attribute %d set to %d\n", (long) hwnd, attribute, *value);
	fflush(stdout);
	return 0;
}
