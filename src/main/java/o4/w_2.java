// Shrinker bag o4.w_2: kotlinx.coroutines delay and LifecycleOwner.lifecycleScope.
package o4;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class w_2 {

    private w_2() {
    }

    /**
     * delay(timeMillis) in its compiled form: callers pass their continuation and get
     * COROUTINE_SUSPENDED or Unit back.
     */
    public static Object q(long timeMillis, Continuation<? super Unit> continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    /** LifecycleOwner.lifecycleScope (LifecycleOwnerKt.getLifecycleScope). */
    public static LifecycleCoroutineScope x(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
