/*
 * Sets a window's flags; it only adds flags and clears none.
 */
package app;

import android.view.Window;
import android.view.WindowManager;

public class WindowHelper {
	// Full screen, with the screen kept on.
	public static void setupWindow(Window window) {
		window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}
}
