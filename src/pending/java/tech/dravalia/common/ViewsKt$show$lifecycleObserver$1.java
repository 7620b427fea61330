package tech.dravalia.common;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle observer that ignores every callback except c.
 */
public final class ViewsKt$show$lifecycleObserver$1 implements DefaultLifecycleObserver {
    @Override
    public final void a(LifecycleOwner owner) {}

    @Override
    public final void c(LifecycleOwner owner) {
        throw null;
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
