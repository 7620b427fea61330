package app.settings;

import app.settings3.FlowBuilder;
import app.settings3.SettingsFragment;

public interface SwitchItemAdder extends ItemSink {
    /**
     * Extends ItemSink with adding an on/off entry with its state, enabled flag, key and check
     * callback.
     */
    void addSwitchItem(SettingsFragment $receiver, boolean checked, boolean enabled, Object customKey, FlowBuilder onCheck);
}
