package app.billing;

import app.checks.NullChecks;
import app.coroutines.Resumable;
import app.play.BillingOutcome;
import app.reflect.ObjectHolder;
import app.result.Outcome;

public final class PurchaseResultCallback {
    public final ObjectHolder pending;

    public PurchaseResultCallback(ObjectHolder objectHolder) {
        this.pending = objectHolder;
    }

    // Resumes the waiting continuation once, then forgets it
    public final void onResult(BillingOutcome billingResult) {
        NullChecks.requireParam(billingResult, "result");
        ObjectHolder objectHolder = this.pending;
        Resumable continuation = (Resumable) objectHolder.value;
        if (continuation != null) {
            int tag = Outcome.TAG;
            continuation.resume(billingResult.value);
        }
        // Cleared even when nothing was waiting, so a repeated result finds null and resumes
        // nothing.
        objectHolder.value = null;
    }
}
