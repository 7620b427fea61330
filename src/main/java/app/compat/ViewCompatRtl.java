// Stands for androidx.core.view.ViewCompat.getLayoutDirection.
package app.compat;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewCompatRtl {
    private ViewCompatRtl() {
    }

    /** ViewCompat.getLayoutDirection */
    public static int getLayoutDirection(View view) {
        return ViewCompat.getLayoutDirection(view);
    }
}
