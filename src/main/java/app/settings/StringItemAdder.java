package app.settings;

import android.content.ComponentCallbacks;

public interface StringItemAdder extends ItemSink {
    /**
     * Extends ItemSink with adding an entry titled by a string resource id.
     */
    void addStringItem(ComponentCallbacks $receiver, int titleId, Object customKey);
}
