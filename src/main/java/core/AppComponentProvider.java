package core;

import app.di.AppComponent;

/**
 * Implemented by the Application; hands out the one app-wide component created in onCreate.
 */
public interface AppComponentProvider {
    AppComponent getAppComponent();
}
