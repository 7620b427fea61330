package tech.dravalia.common;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.functions.NoArgFunction;

/**
 * Observer that runs action once from c, then passes itself to lifecycle.b.
 */
public final class LifecycleKt$onDestroy$1 implements DefaultLifecycleObserver {
    public final NoArgFunction action;
    public final Lifecycle lifecycle;

    public LifecycleKt$onDestroy$1(Lifecycle lifecycle, NoArgFunction noArgFunction) {
        this.action = noArgFunction;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void a(LifecycleOwner owner) {}

    @Override
    public final void c(LifecycleOwner owner) {
        // action runs before lifecycle.b is called, so it completes even if that call throws.
        this.action.invoke();
        this.lifecycle.b(this);
    }

    @Override
    public final void f(LifecycleOwner owner) {}

    @Override
    public final void n(LifecycleOwner owner) {}

    @Override
    public final void q(LifecycleOwner owner) {}

    @Override
    public final void x(LifecycleOwner owner) {}
}
