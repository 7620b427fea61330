package tech.dravalia.common.state;

import android.content.SharedPreferences;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import state.SavedStateDelegate;
import state.SavedStateStore;

/**
 * Observer that removes this delegate's stored entry from preferences when onResume is called.
 */
public final class SavedStateDelegate$1 implements DefaultLifecycleObserver {
    public final SavedStateDelegate delegate;

    public SavedStateDelegate$1(SavedStateDelegate savedStateDelegate) {
        this.delegate = savedStateDelegate;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {}

    @Override
    public final void onDestroy(LifecycleOwner owner) {}

    @Override
    public final void onCreate(LifecycleOwner owner) {}

    @Override
    public final void onPause(LifecycleOwner owner) {}

    @Override
    public final void onResume(LifecycleOwner owner) {
        SavedStateDelegate savedStateDelegate = this.delegate;
        SavedStateStore store = savedStateDelegate.storage();
        String stateId = savedStateDelegate.stateId;
        String keyFor = store.findKey(stateId);
        // A null key means there is nothing to remove for this stateId.
        if (keyFor != null) {
            SharedPreferences.Editor edit = store.prefs.edit();
            edit.remove(keyFor);
            // apply() writes in the background, so the removal is not yet on disk when onResume returns.
            edit.apply();
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {}
}
