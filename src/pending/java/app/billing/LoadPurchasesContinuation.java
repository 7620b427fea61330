/*
 * Keeps the suspended state of FlowUtils.loadPurchases; resuming records the incoming value and
 * re-enters it with this frame, while client survives between suspensions.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.play.PurchaseClient;
import app.util.FlowUtils;

/**
 * When resumed, calls FlowUtils.loadPurchases again with this frame; client persists across
 * suspensions.
 */
public final class LoadPurchasesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public PurchaseClient client;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit marks this call as a resume rather than a first entry.
        this.label |= Integer.MIN_VALUE;
        return FlowUtils.loadPurchases(null, this);
    }

    public LoadPurchasesContinuation(Continuation completion) {
        super(completion);
    }
}
