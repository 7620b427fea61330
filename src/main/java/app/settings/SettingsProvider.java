package app.settings;

/**
 * The app settings store as the component hands it out (ThemeSettings).
 */
public interface SettingsProvider {
}
