// Shrinker bag r2.a_2: SharingStarted.WhileSubscribed with a Duration, and the SavedStateHandle of
// view-model creation extras.
package r2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlinx.coroutines.flow.SharingStarted;

public final class a_2 {

    private a_2() {
    }

    /**
     * SharingStarted.WhileSubscribed(stopTimeout): keeps the upstream for stopTimeout (a raw
     * kotlin.time.Duration, as n5.k_2.q0 returns it) after the last subscriber, no replay expiry.
     */
    public static SharingStarted a(long stopTimeout) {
        return SharingStarted.Companion.WhileSubscribed(f8.a_2.d(stopTimeout), Long.MAX_VALUE);
    }

    /** CreationExtras.createSavedStateHandle(). */
    public static SavedStateHandle i(CreationExtras extras) {
        return SavedStateHandleSupport.createSavedStateHandle(extras);
    }
}
