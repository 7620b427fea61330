package app.settings;

import android.content.SharedPreferences;

/**
 * App settings kept in "backup_prefs", which it needs at construction.
 */
public final class SettingsStore implements SettingsProvider {
    public final SharedPreferences prefs;

    public SettingsStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
