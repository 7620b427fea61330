package app.settings;

/**
 * Gives access to the SettingsContent held by the implementing class.
 */
public interface SettingsHost {
    SettingsContent getSettings();
}
