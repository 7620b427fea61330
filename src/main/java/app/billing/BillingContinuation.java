/*
 * Keeps the state of a suspended BillingRepository.ensureConnected call across suspensions,
 * including a Mutex and three int counters. On resume, invokeSuspend records the delivered value
 * in result, sets the sign bit of label, and calls ensureConnected again with this object.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class BillingContinuation extends ContinuationImpl {
    public Mutex subscription;
    public int attempt;
    public int retries;
    public int step;
    public Object result;
    public int label;
    public BillingRepository owner;
    public final BillingRepository repository;

    public BillingContinuation(BillingRepository billingRepository, Continuation continuation) {
        super(continuation);
        this.repository = billingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.ensureConnected(this);
    }
}
