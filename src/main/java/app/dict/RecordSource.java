package app.dict;

import app.langdialog.LangHost;

/**
 * Implemented by hosts that can supply the RecDictComponent: the recording settings
 * (LangViewModel) whose dictionary records the dictionary screen edits.
 */
public interface RecordSource {
    LangHost getRecDictComponent();
}
