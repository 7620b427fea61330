package app.coroutines.intrinsics;

import continuation.ContinuationBase;

import support.Coroutines;

/** Rethrows a failed result and otherwise hands it back unchanged. */
public final class PassThroughCallback extends ContinuationBase {
    protected PassThroughCallback() {
        super(null);
    }

    @Override
    public final Object passThrough(Object obj) {
        // Throws when obj holds a failure; otherwise returns the same object.
        Coroutines.throwOnFailure(obj);
        return obj;
    }
}
