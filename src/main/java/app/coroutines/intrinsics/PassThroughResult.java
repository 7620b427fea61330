package app.coroutines.intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

import support.Coroutines;

/** Rethrows a failed result and otherwise hands it back unchanged. */
public final class PassThroughResult extends RestrictedContinuationImpl {
    public PassThroughResult(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result throws here, so only success values return.
        Coroutines.throwOnFailure(obj);
        return obj;
    }
}
