/*
 * Lifecycle observer whose onDestroy consists only of throw null, which raises a
 * NullPointerException when that event is delivered. The other five callbacks do nothing.
 */
package tech.dravalia.common;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle observer that ignores every callback except onDestroy.
 */
public final class ViewsKt$show$lifecycleObserver$1 implements DefaultLifecycleObserver {
    @Override
    public final void onStart(LifecycleOwner owner) {}

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        throw null;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {}

    @Override
    public final void onPause(LifecycleOwner owner) {}

    @Override
    public final void onResume(LifecycleOwner owner) {}

    @Override
    public final void onStop(LifecycleOwner owner) {}
}
