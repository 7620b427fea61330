/*
 * Suspend lambda with no input of its own: invoke builds a new instance bound to the given
 * continuation and runs it to completion straight away, returning Unit.
 */
package app.zalrara;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;


/**
 * One-step coroutine that calls proceed on the fragment. invokeSuspend returns without suspending.
 */
public final class ResetZalraRaCoroutine extends SuspendLambda implements Function1<Object, Object> {
	/**
	 * Holds the RecWorkflowFragment that proceed is called on.
	 */
	public final RecWorkflowFragment viewModel;

	public ResetZalraRaCoroutine(RecWorkflowFragment fragment, Continuation completion) {
		super(1, completion);
		this.viewModel = fragment;
	}

	@Override
	public final Object invoke(Object obj) {
		Continuation completion = (Continuation) obj;
		// A new instance per call carries the caller's completion continuation; this one serves
		// only as a factory.
		ResetZalraRaCoroutine coroutine = new ResetZalraRaCoroutine(this.viewModel, completion);
		Unit unit = Unit.INSTANCE;
		coroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// If the resumed result is a failure, it is rethrown here and proceed is not called.
		ResultKt.throwOnFailure(obj);
		RecWorkflowFragment.proceed(this.viewModel);
		return Unit.INSTANCE;
	}
}
