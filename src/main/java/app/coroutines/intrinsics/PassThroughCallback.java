package app.coroutines.intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import support.Coroutines;

/** Rethrows a failed result and otherwise hands it back unchanged. */
public final class PassThroughCallback extends ContinuationImpl {
    public PassThroughCallback(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws when obj holds a failure; otherwise returns the same object.
        Coroutines.throwOnFailure(obj);
        return obj;
    }
}
