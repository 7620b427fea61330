// Stands for androidx.core.view.ViewCompat's internal view map (read by inlined ViewCompat code; its value is not used).
package app.view;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewHelpers {
    private ViewHelpers() {
    }

    /** ViewCompat's static WeakHashMap of views (sViewPropertyAnimatorMap). */
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();
}
