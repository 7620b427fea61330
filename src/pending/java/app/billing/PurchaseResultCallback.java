/*
 * Hands a billing result to a waiting coroutine. The ObjectHolder holds the continuation to
 * resume, and onResult passes the outcome's value to it.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import app.play.BillingOutcome;
import app.reflect.ObjectHolder;
import kotlin.Result;

public final class PurchaseResultCallback {
    public final ObjectHolder pending;

    public PurchaseResultCallback(ObjectHolder objectHolder) {
        this.pending = objectHolder;
    }

    // Resumes the waiting continuation once, then forgets it
    public final void onResult(BillingOutcome billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "result");
        ObjectHolder objectHolder = this.pending;
        Continuation continuation = (Continuation) objectHolder.value;
        // If nothing is waiting, as after an earlier onResult, the result is dropped and the
        // holder is set to null again.
        if (continuation != null) {
            Result.Companion tag = Result.Companion;
            continuation.resumeWith(billingResult.value);
        }
        objectHolder.value = null;
    }
}
