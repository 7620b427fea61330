// Stands for androidx.core.view.ViewCompat.isAttachedToWindow.
package app.view;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class AttachHelpers {
    private AttachHelpers() {
    }

    /** ViewCompat.isAttachedToWindow */
    public static boolean isAttached(View view) {
        // True only while view is in a window; a view that is inflated but not yet added returns
        // false.
        return ViewCompat.isAttachedToWindow(view);
    }
}
