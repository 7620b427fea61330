package app.billing;

import app.coroutines.Resumable;
import app.coroutines.frames.ContinuationFrame;
import app.sync.AccessLock;

/**
 * Frame for ensureConnected. attempt, retries, step and subscription keep loop state across
 * suspensions, and resuming re-enters ensureConnected with this frame.
 */
public final class BillingContinuation extends ContinuationFrame {
    public AccessLock subscription;
    public int attempt;
    public int retries;
    public int step;
    public Object result;
    public int label;
    public BillingRepository owner;
    public final BillingRepository repository;

    public BillingContinuation(BillingRepository billingRepository, Resumable continuation) {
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
