// Stands for androidx.core.view.OneShotPreDrawListener.add (View.doOnPreDraw).
package app.view;

import android.view.View;

import androidx.core.view.OneShotPreDrawListener;

public final class PreDrawHelpers {
    private PreDrawHelpers() {
    }

    /** OneShotPreDrawListener.add: runs the action once, before the next draw. */
    public static OneShotPreDrawListener runOnPreDraw(View view, Runnable action) {
        return OneShotPreDrawListener.add(view, action);
    }
}
