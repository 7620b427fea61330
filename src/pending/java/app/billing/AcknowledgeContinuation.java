package app.billing;

import app.coroutines.Resumable;
import app.coroutines.frames.ContinuationFrame;

/**
 * When resumed, calls queryProductDetails with null arguments; productId and token keep the inputs
 * across suspension.
 */
public final class AcknowledgeContinuation extends ContinuationFrame {
    public String productId;
    public String token;
    public Object result;
    public int label;
    public BillingRepository owner;
    public final BillingRepository repository;

    public AcknowledgeContinuation(BillingRepository billingRepository, Resumable continuation) {
        super(continuation);
        this.repository = billingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BillingRepository.queryProductDetails(this.repository, null, null, this);
    }
}
