package app.dict;

/**
 * Implemented by hosts that can supply the RecDictComponent.
 */
public interface RecordSource {
    RecDictComponent getRecDictComponent();
}
