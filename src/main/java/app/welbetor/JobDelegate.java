/*
 * Wraps an existing kotlinx.coroutines Job together with a SpeechController, so the pair can be
 * passed where a Job is expected while each job operation still reaches the wrapped job.
 */
package app.welbetor;

import app.speech.SpeechController;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.selects.SelectClause0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards every Job call unchanged to the wrapped job. Cancellation, children and handlers
 * therefore act on that job, and anyone holding the job sees the same effects.
 */
public final class JobDelegate implements Job {
    public final SpeechController recognizer;
    public final Job delegate;

    public JobDelegate(Job job, SpeechController extras) {
        this.recognizer = extras;
        this.delegate = job;
    }

    @Override
    public final Object fold(Object obj, Function2 operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // Folding runs over the wrapped job, so operation receives that job as the element, not
        // this wrapper.
        return this.delegate.fold(obj, operation);
    }

    @Override
    public final Object join(Continuation continuation) {
        return this.delegate.join(continuation);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // For the Job key this yields the empty context. For any other key it yields the wrapped
        // job itself, not this wrapper.
        return this.delegate.minusKey(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The combined context contains the wrapped job, so code reading the Job from it gets that
        // job, not this wrapper.
        return this.delegate.plus(context);
    }

    @Override
    public final boolean isActive() {
        return this.delegate.isActive();
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        // Job.cancel allows a null cause and then uses a default cancellation exception.
        this.delegate.cancel(cancellationException);
    }

    @Override
    public final DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler) {
        // The handler is registered on the wrapped job, and disposing the returned handle
        // unregisters it there.
        return this.delegate.invokeOnCompletion(onCancelling, invokeImmediately, handler);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        // Returns the Job key, so this wrapper and its job occupy the same slot in any context.
        return this.delegate.getKey();
    }

    @Override
    public final Job getParent() {
        return this.delegate.getParent();
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final CancellationException getCancellationException() {
        return this.delegate.getCancellationException();
    }

    @Override
    public final boolean start() {
        // Returns true only if this call moved the wrapped job from new to active, and false if it
        // was already started or finished.
        return this.delegate.start();
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Returns the wrapped job for the Job key and null for other keys.
        return this.delegate.get(key);
    }

    @Override
    public final ChildHandle attachChild(ChildJob child) {
        // Children attach to the wrapped job, so its cancellation reaches them.
        return this.delegate.attachChild(child);
    }

    @Override
    public final DisposableHandle invokeOnCompletion(Function1 handler) {
        return this.delegate.invokeOnCompletion(handler);
    }

    // The real Job interface also declares the members below; they are forwarded the same way.

    @Override
    public final boolean isCompleted() {
        return this.delegate.isCompleted();
    }

    @Override
    public final Sequence getChildren() {
        return this.delegate.getChildren();
    }

    @Override
    public final SelectClause0 getOnJoin() {
        return this.delegate.getOnJoin();
    }

    @Override
    public final Job plus(Job other) {
        return this.delegate.plus(other);
    }
}
