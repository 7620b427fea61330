// Stands for kotlinx.coroutines.launch in the owner's lifecycleScope (LifecycleOwner.lifecycleScope.launch(context) { }).
package app.launch;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Static-only holder: the private constructor keeps it from being instantiated.
 */
public final class FlowObserver {
    private FlowObserver() {
    }

    /** lifecycleScope.launch(context, block) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job launch(LifecycleOwner owner, CoroutineContext context, Function2 block) {
        // The job lives in the owner's lifecycleScope, so it is cancelled when that lifecycle is
        // destroyed. context is merged over the scope's main dispatcher, and DEFAULT start
        // schedules block at once.
        return BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), context, CoroutineStart.DEFAULT, block);
    }
}
