package app.welbetor;

import coroutines.bridge.h0_2;
import coroutines.bridge.i1_2;
import coroutines.bridge.r1_2;
import coroutines.bridge.z0_2;

import java.util.concurrent.CancellationException;

/**
 * Forwards every z0_2 call unchanged to the wrapped job. Cancellation, children and handlers
 * therefore act on that job, and anyone holding the job sees the same effects.
 */
public final class JobDelegate implements z0_2 {
    public final d0.c_2 extras;
    public final z0_2 delegate;

    public JobDelegate(r1_2 job, d0.c_2 extras) {
        this.extras = extras;
        this.delegate = job;
    }

    @Override
    public final Object B(Object obj, v7.o_2 operation) {
        n5.c_2.r(operation, "operation");
        return this.delegate.B(obj, operation);
    }

    @Override
    public final Object D(o7.d_2 continuation) {
        return this.delegate.D(continuation);
    }

    @Override
    public final o7.h_2 F(o7.g_2 key) {
        n5.c_2.r(key, "key");
        return this.delegate.F(key);
    }

    @Override
    public final o7.h_2 H(o7.h_2 context) {
        n5.c_2.r(context, "context");
        return this.delegate.H(context);
    }

    @Override
    public final boolean a() {
        return this.delegate.a();
    }

    @Override
    public final void b(CancellationException cancellationException) {
        // This cancels the wrapped job itself, not only this view of it.
        this.delegate.b(cancellationException);
    }

    @Override
    public final h0_2 c(boolean onCancelling, boolean invokeImmediately, v7.k_2 handler) {
        // Both flags are passed through in the same order. Swapping them changes when the handler
        // runs.
        return this.delegate.c(onCancelling, invokeImmediately, handler);
    }

    @Override
    public final o7.g_2 getKey() {
        // This returns the delegate's key, so context lookups by key treat the two as the same
        // element.
        return this.delegate.getKey();
    }

    @Override
    public final z0_2 getParent() {
        return this.delegate.getParent();
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final CancellationException n() {
        return this.delegate.n();
    }

    @Override
    public final boolean start() {
        return this.delegate.start();
    }

    @Override
    public final o7.f_2 x(o7.g_2 key) {
        n5.c_2.r(key, "key");
        return this.delegate.x(key);
    }

    @Override
    public final g8.l_2 y(i1_2 child) {
        // The child attaches to the wrapped job.
        return this.delegate.y(child);
    }

    @Override
    public final h0_2 z(v7.k_2 handler) {
        return this.delegate.z(handler);
    }
}
