package app.di;

import android.app.Application;

import core.AppComponentProvider;

public final class SettingsHolder {
    public static final SettingsHolder INSTANCE = new SettingsHolder();
    /**
     * The single holder reached through INSTANCE. It hands out App's component, so there is one
     * component per process.
     */
    public final SettingsHolder holder = this;

    public final AppComponent getInstance(Application application) {
        return ((AppComponentProvider) application).getAppComponent();
    }
}
