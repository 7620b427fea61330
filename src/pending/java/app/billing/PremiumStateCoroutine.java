package app.billing;

import androidx.lifecycle.p_2;

import app.coroutines.Resumable;
import app.coroutines.frames.SuspendBlock;
import app.coroutines.intrinsics.CoroutineState;
import app.functions.TwoArgFunction;
import app.result.Done;
import app.tasks.Coroutines;

/**
 * A suspend block whose only effect is to set the repository's connection state to false.
 */
public final class PremiumStateCoroutine extends SuspendBlock implements TwoArgFunction {
    public final BillingRepository owner;

    public PremiumStateCoroutine(BillingRepository billingRepository, Resumable continuation) {
        super(2, continuation);
        this.owner = billingRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast but then ignored by create; every call gets a fresh instance.
        PremiumStateCoroutine coroutine = (PremiumStateCoroutine) create((p_2) obj, (Resumable) obj2);
        Done done = Done.INSTANCE;
        coroutine.invokeSuspend(done);
        return done;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new PremiumStateCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        this.owner.connectionState.update(Boolean.FALSE);
        return Done.INSTANCE;
    }

}
