package app.notes;

/**
 * The app settings store (implemented by SettingsRepository: text sizes and "start voice
 * recording on new note" in the "user_preferences" DataStore, the new-note button side in
 * "backup_prefs"). Callers cast to SettingsRepository for its flows.
 */
public interface Settings {
}
