package app.coroutines.intrinsics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import support.Coroutines;

/** Rethrows a failed result and otherwise hands it back unchanged. */
public final class PassThroughCallback extends ContinuationImpl {
    protected PassThroughCallback() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws when obj holds a failure; otherwise returns the same object.
        Coroutines.throwOnFailure(obj);
        return obj;
    }
}
