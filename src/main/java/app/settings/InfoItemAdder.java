package app.settings;

import android.content.ComponentCallbacks;

/**
 * Extends ItemSink with adding an info entry whose text is resolved through a ComponentCallbacks.
 */
public interface InfoItemAdder extends ItemSink {
    void addInfoItem(ComponentCallbacks $receiver, Object customKey);
}
