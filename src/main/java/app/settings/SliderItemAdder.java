package app.settings;

import app.settings3.SettingsFragment;
import app.settings3.TextSizeHandler;

/**
 * Extends ItemSink with adding an integer size entry from a title resource, an optional icon and a
 * change handler.
 */
public interface SliderItemAdder extends ItemSink {
    void addSliderItem(SettingsFragment $receiver, int value, int titleId, Integer iconId, Object customKey, TextSizeHandler onChange);
}
