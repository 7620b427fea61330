package tech.dravalia.common;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

/**
 * Observer that runs action once from onDestroy, then passes itself to lifecycle.removeObserver.
 */
public final class LifecycleKt$onDestroy$1 implements DefaultLifecycleObserver {
    public final Function0 action;
    public final Lifecycle lifecycle;

    public LifecycleKt$onDestroy$1(Lifecycle lifecycle, Function0 noArgFunction) {
        this.action = noArgFunction;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {}

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // action runs before lifecycle.removeObserver is called, so it completes even if that call
        // throws.
        this.action.invoke();
        this.lifecycle.removeObserver(this);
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
