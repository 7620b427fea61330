/*
 * Lifecycle owner whose registry enters CREATED on construction and DESTROYED on close. Start,
 * resume, pause and stop events from an observed lifecycle are copied into it. Pause and stop are
 * dropped while the source's activity is changing configuration. Start or resume is dropped when
 * the registry is already at or past that state.
 */
package tech.dravalia.common;

import android.content.ComponentCallbacks;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.core.ContextUtils;

import java.io.Closeable;

public final class ViewModelLifecycleHelper implements LifecycleEventObserver, LifecycleOwner, Closeable {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public ViewModelLifecycleHelper() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public final void close() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE || event == Lifecycle.Event.ON_DESTROY) {
            return;
        }
        Object obj = null;
        if (source instanceof ComponentCallbacks) {
            obj = (ComponentCallbacks) source;
        }
        // pause/stop caused by a configuration change is not forwarded
        if (obj != null && ContextUtils.getActivityFrom((ComponentCallbacks) obj).isChangingConfigurations() && (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_STOP)) {
            return;
        }
        LifecycleRegistry lifecycle = lifecycleRegistry;
        // handleLifecycleEvent would move the state down to the event's target. So when a rotation
        // has left the registry RESUMED, the new owner's ON_START (target STARTED) is skipped
        // instead of lowering it.
        if ((event == Lifecycle.Event.ON_START || event == Lifecycle.Event.ON_RESUME) && lifecycle.getCurrentState().compareTo(event.getTargetState()) >= 0) {
            return;
        }
        lifecycle.handleLifecycleEvent(event);
    }
}
