// Stands for androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener.
package app.view;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class InsetsHelpers {
    private InsetsHelpers() {
    }

    /** ViewCompat.setOnApplyWindowInsetsListener */
    public static void setInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        // A view keeps a single such listener, so this replaces any earlier one, and the insets it
        // returns are what the view then applies.
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
