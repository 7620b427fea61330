// Stands for androidx.core.view.ViewCompat.postOnAnimation.
package app.compat;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class TagsMap {
    private TagsMap() {
    }

    /** ViewCompat.postOnAnimation */
    public static void postOnAnimation(View view, Runnable action) {
        ViewCompat.postOnAnimation(view, action);
    }
}
