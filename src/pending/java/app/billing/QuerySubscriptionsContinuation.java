package app.billing;

import app.coroutines.Resumable;
import app.coroutines.frames.ContinuationFrame;

/**
 * When resumed, calls launchBillingFlow with null arguments; productId and basePlanId hold the
 * inputs across suspension.
 */
public final class QuerySubscriptionsContinuation extends ContinuationFrame {
    public String basePlanId;
    public String productId;
    public Object result;
    public int label;
    public BillingRepository owner;
    public final BillingRepository repository;

    public QuerySubscriptionsContinuation(BillingRepository billingRepository, Resumable continuation) {
        super(continuation);
        this.repository = billingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BillingRepository.launchBillingFlow(this.repository, null, null, this);
    }
}
