/*
 * Plain holder grouping a Window, the insetsEnabled flag and a WindowInsetsControllerCompat. Each
 * field is final and set once in the constructor, and the class has no behaviour of its own.
 */
package app.core;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public final class WindowSettings {
	public final Window window;
	public final boolean insetsEnabled;
	public final WindowInsetsControllerCompat windowInsets;

	public WindowSettings(Window window, boolean insetsEnabled, WindowInsetsControllerCompat windowInsets) {

		this.window = window;
		this.insetsEnabled = insetsEnabled;
		this.windowInsets = windowInsets;
	}
}
