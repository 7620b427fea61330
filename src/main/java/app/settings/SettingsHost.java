package app.settings;

/**
 * Gives access to the SettingsContent (ThemeSettings) held by the implementing class.
 */
public interface SettingsHost {
    SettingsProvider getSettings();
}
