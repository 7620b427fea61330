package app.coroutines.intrinsics;

import continuation.RestrictedContinuation;

import support.Coroutines;

/** Rethrows a failed result and otherwise hands it back unchanged. */
public final class PassThroughResult extends RestrictedContinuation {
    protected PassThroughResult() {
        super(null);
    }

    @Override
    public final Object passThrough(Object obj) {
        // A failure result throws here, so only success values return.
        Coroutines.throwOnFailure(obj);
        return obj;
    }
}
