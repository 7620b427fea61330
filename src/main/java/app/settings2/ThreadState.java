package app.settings2;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.ThreadContextElement;

/**
 * The app's copy of kotlinx.coroutines.internal.ThreadState (not public): the context, the
 * saved thread-context values (b) and their elements (c), d of them filled.
 */
public final class ThreadState {
    public final CoroutineContext a;
    public final Object[] b;
    public final ThreadContextElement[] c;
    public int d;

    public ThreadState(CoroutineContext context, int n) {
        this.a = context;
        this.b = new Object[n];
        this.c = new ThreadContextElement[n];
    }
}
