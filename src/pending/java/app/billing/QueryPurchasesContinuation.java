/*
 * Keeps the state of a suspended BillingRepository.queryAllPurchases run, with three ObjectHolders
 * and three stage counters. On resume, invokeSuspend stores the delivered value, sets the sign bit
 * of label, and calls queryAllPurchases again.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.reflect.ObjectHolder;
import app.result.Outcome;

import java.io.Serializable;

public final class QueryPurchasesContinuation extends ContinuationImpl {
    public ObjectHolder inapps;
    public ObjectHolder products;
    public ObjectHolder subs;
    public int stage;
    public int stage1;
    public int stage2;
    public Object result;
    public int label;
    public BillingRepository owner;
    public final BillingRepository repository;

    public QueryPurchasesContinuation(BillingRepository billingRepository, Continuation continuation) {
        super(continuation);
        this.repository = billingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Serializable purchases = BillingRepository.queryAllPurchases(this.repository, this);
        // If the call suspends again, the COROUTINE_SUSPENDED marker is returned unchanged. Any
        // other result is wrapped in an Outcome before it is returned.
        if (purchases == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return purchases;
        }
        return new Outcome(purchases);
    }
}
