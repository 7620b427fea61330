package app.settings;

/**
 * Entry type that ItemSink.addItem accepts; it redeclares getKey from SettingsEntry.
 */
public interface DictPair extends SettingsEntry {
    @Override
    Object getKey();
}
