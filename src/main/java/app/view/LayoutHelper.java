// Stands for androidx.core.view.doOnNextLayout (a one-shot View.OnLayoutChangeListener).
package app.view;

import android.view.View;

public final class LayoutHelper {
    private LayoutHelper() {
    }

    /** View.doOnNextLayout: runs the action once, after the view's next layout. */
    public static void runOnNextLayout(View view, final Runnable action) {
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                    int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);
                action.run();
            }
        });
    }
}
