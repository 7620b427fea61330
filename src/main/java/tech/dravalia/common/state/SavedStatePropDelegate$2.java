/*
 * Lifecycle observer that, in onCreate, copies a restored value from the saved state registry into
 * its SavedStatePropDelegate, at most once per delegate.
 */
package tech.dravalia.common.state;

import android.os.BaseBundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.savedstate.SavedStateRegistry;

import savedstate.SavedStatePropDelegate;

public final class SavedStatePropDelegate$2 implements DefaultLifecycleObserver {
    public final SavedStatePropDelegate delegate;

    public SavedStatePropDelegate$2(SavedStatePropDelegate savedStatePropDelegate) {
        this.delegate = savedStatePropDelegate;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {}

    @Override
    public final void onDestroy(LifecycleOwner owner) {}

    @Override
    public final void onCreate(LifecycleOwner owner) {
        SavedStatePropDelegate savedStatePropDelegate = this.delegate;
        // restored is set before the bundle is consumed, so once the registry has been read, no
        // later onCreate reads it again.
        if (savedStatePropDelegate.restored) {
            return;
        }
        SavedStateRegistry savedStateRegistry = savedStatePropDelegate.registry;
        // If the registry has not restored yet, restored stays false and the next onCreate tries
        // again. consumeRestoredStateForKey hands the bundle over once and returns null for that
        // key afterwards, which leaves value unchanged.
        if (savedStateRegistry.isRestored()) {
            savedStatePropDelegate.restored = true;
            BaseBundle consumeRestoredStateForKey = savedStateRegistry.consumeRestoredStateForKey(savedStatePropDelegate.key);
            if (consumeRestoredStateForKey != null) {
                savedStatePropDelegate.value = consumeRestoredStateForKey.get(savedStatePropDelegate.key);
            }
        }
    }

    @Override
    public final void onPause(LifecycleOwner owner) {}

    @Override
    public final void onResume(LifecycleOwner owner) {}

    @Override
    public final void onStop(LifecycleOwner owner) {}
}
