// Stands for kotlinx.coroutines.launch in the owner's lifecycleScope (LifecycleOwner.lifecycleScope.launch { }).
package app.launch;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Static-only holder for launching from Java.
 */
public final class LifecycleLaunchers {
    private LifecycleLaunchers() {
    }

    /** lifecycleScope.launch(block) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job launch(LifecycleOwner owner, Function2 block) {
        // Same call as Launcher.launch: the job ends when the owner's lifecycle is destroyed, and
        // the raw Function2 is a suspend lambda taking scope and Continuation.
        return BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
