package app.core;

import android.view.Window;

import app.view.InsetsSnapshot;

/**
 * Plain holder whose fields are set once in the constructor.
 */
public final class WindowSettings {
	public final Window window;
	public final boolean insetsEnabled;
	public final InsetsSnapshot windowInsets;

	public WindowSettings(Window window, boolean insetsEnabled, InsetsSnapshot windowInsets) {

		this.window = window;
		this.insetsEnabled = insetsEnabled;
		this.windowInsets = windowInsets;
	}
}
