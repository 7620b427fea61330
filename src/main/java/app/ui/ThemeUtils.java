// Stands for androidx.lifecycle.lifecycleScope (LifecycleOwnerKt.getLifecycleScope).
package app.ui;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** LifecycleOwner.lifecycleScope: the scope a (dialog) fragment collects in. */
    public static LifecycleCoroutineScope themeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
