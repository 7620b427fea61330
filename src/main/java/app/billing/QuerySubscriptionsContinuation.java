/*
 * Keeps the state of a suspended BillingRepository.purchaseProduct call, including a product id
 * and a base plan id. On resume, invokeSuspend stores the delivered value in result, sets the sign
 * bit of label, and calls purchaseProduct again with null arguments and this object.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QuerySubscriptionsContinuation extends ContinuationImpl {
    public String basePlanId;
    public String productId;
    public Object result;
    public int label;
    public BillingRepository owner;
    public final BillingRepository repository;

    public QuerySubscriptionsContinuation(BillingRepository billingRepository, Continuation continuation) {
        super(continuation);
        this.repository = billingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.purchaseProduct(null, null, this);
    }
}
