/*
 * Sets a view's absolute Y to a captured value when run. FadeOutOnDetachListener schedules it
 * after the next layout to put a snackbar back where it was.
 */
package app.core;

import android.view.View;


public final class SetYRunnable implements Runnable {
    public final View view;
    public final float y;

    public SetYRunnable(View adView, float f) {
        this.view = adView;
        this.y = f;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.view.setY(this.y);
    }
}
