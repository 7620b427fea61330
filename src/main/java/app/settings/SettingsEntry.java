package app.settings;

/**
 * Anything the settings screen builder produces: a row (DictPair, which has a key) or a titled
 * group of rows (GroupItem).
 */
public interface SettingsEntry {
    /** Identifies the entry across list updates (DiffUtil). */
    Object getKey();
}
