// Shrinker bag m0.y_2: androidx.core.view.OneShotPreDrawListener.
package m0;

import android.view.View;

import androidx.core.view.OneShotPreDrawListener;

public final class y_2 {

    private y_2() {
    }

    /** OneShotPreDrawListener.add(view, runnable): runs once before view's next draw. */
    public static OneShotPreDrawListener a(View view, Runnable runnable) {
        return OneShotPreDrawListener.add(view, runnable);
    }
}
