package app.zalrara;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;


/**
 * One-step coroutine that calls proceed on the fragment. w returns without suspending.
 */
public final class ResetZalraRaCoroutine extends q7.h_2 implements Function1 {
	public final RecWorkflowFragment viewModel;

	public ResetZalraRaCoroutine(RecWorkflowFragment fragment, Continuation completion) {
		super(1, completion);
		this.viewModel = fragment;
	}

	@Override
	public final Object invoke(Object obj) {
		Continuation completion = (Continuation) obj;
		// Each call builds a fresh instance bound to the given completion.
		ResetZalraRaCoroutine coroutine = new ResetZalraRaCoroutine(this.viewModel, completion);
		Unit unit = Unit.INSTANCE;
		coroutine.w(unit);
		return unit;
	}

	@Override
	public final Object w(Object obj) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(obj);
		RecWorkflowFragment.proceed(this.viewModel);
		return Unit.INSTANCE;
	}
}
