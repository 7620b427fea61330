// app.lifecycle.FlowObserver: lifecycle hooks (androidx.lifecycle observers).
package app.lifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

public final class FlowObserver {

    private FlowObserver() {
    }

    /**
     * Runs action once when lifecycle is destroyed; a lifecycle that is already destroyed runs it
     * at once.
     */
    public static void onDestroy(Lifecycle lifecycle, Function0 action) {
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            action.invoke();
            return;
        }
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner owner) {
                owner.getLifecycle().removeObserver(this);
                action.invoke();
            }
        });
    }
}
