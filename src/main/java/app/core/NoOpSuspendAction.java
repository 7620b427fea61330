/*
 * invoke makes a fresh instance bound to the given continuation and runs its body at once. The
 * body rethrows if the incoming result is a failure and otherwise returns Unit. invoke itself
 * returns Unit, so calling it never suspends and never resumes the passed continuation.
 */
package app.core;

import app.util.Coroutines;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/** Suspend action that does nothing. */
public final class NoOpSuspendAction extends SuspendLambda implements Function1<Object, Object> {
	public NoOpSuspendAction(Continuation completion) {
		super( 1, completion);
	}

	@Override
	public final Object invoke (Object p1){
		Continuation completion = (Continuation) p1;
		NoOpSuspendAction action = new NoOpSuspendAction(completion);
		Unit unit = Unit.INSTANCE;
		action.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		Coroutines.throwOnFailure(result);
		return Unit.INSTANCE;
	}
}
