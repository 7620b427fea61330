/*
 * Keeps the state of a suspended BillingRepository.queryProductDetails call between suspensions.
 * When the coroutine resumes, invokeSuspend stores the delivered value in result, sets the sign
 * bit of label, and calls queryProductDetails again with null arguments and this object.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AcknowledgeContinuation extends ContinuationImpl {
    public String productId;
    public String token;
    public Object result;
    public int label;
    public BillingRepository owner;
    public final BillingRepository repository;

    public AcknowledgeContinuation(BillingRepository billingRepository, Continuation continuation) {
        super(continuation);
        this.repository = billingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.queryProductDetails(null, null, this);
    }
}
