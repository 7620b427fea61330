package app.settings;

import java.util.List;

import kotlin.jvm.functions.Function1;
import app.notes.NewNoteButtonPosition;
import app.settings3.SettingsFragment;
import app.settings3.TextSizeHandler;

/**
 * Extends ItemSink with adding a choice entry for the new-note button position, given the current
 * value, the allowed values, an optional icon and callbacks.
 */
public interface MainButtonItemAdder extends ItemSink {
    void addMainButtonItem(SettingsFragment $receiver, NewNoteButtonPosition value, List values, Integer iconId, boolean checked, Object customKey, Function1 labelOf, TextSizeHandler onChange);
}
