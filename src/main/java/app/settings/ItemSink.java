package app.settings;

/**
 * Minimal interface for appending a DictPair entry; every adder interface here extends it.
 */
public interface ItemSink {
    void addItem(DictPair item);
}
