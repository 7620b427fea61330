/*
 * A suspend lambda, run with a Lifecycle.Event, that sets the repository's connectionState to
 * false. invoke makes a fresh instance through create, which keeps only the repository and drops
 * the event. It then runs invokeSuspend directly and always returns Unit.
 */
package app.billing;

import androidx.lifecycle.Lifecycle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.tasks.Coroutines;

public final class PremiumStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingRepository owner;

    public PremiumStateCoroutine(BillingRepository billingRepository, Continuation continuation) {
        super(2, continuation);
        this.owner = billingRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Lifecycle.Event and the second a Continuation, or the casts
        // throw. The event value itself has no effect.
        PremiumStateCoroutine coroutine = (PremiumStateCoroutine) create((Lifecycle.Event) obj, (Continuation) obj2);
        Unit done = Unit.INSTANCE;
        coroutine.invokeSuspend(done);
        return done;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PremiumStateCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        this.owner.connectionState.update(Boolean.FALSE);
        return Unit.INSTANCE;
    }

}
