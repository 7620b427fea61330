package app.zalrara;

import l7.t;

/**
 * One-step coroutine that calls proceed on the fragment. w returns without suspending.
 */
public final class ResetZalraRaCoroutine extends q7.h_2 implements v7.k_2 {
	public final RecWorkflowFragment viewModel;

	public ResetZalraRaCoroutine(RecWorkflowFragment fragment, o7.d_2 completion) {
		super(1, completion);
		this.viewModel = fragment;
	}

	@Override
	public final Object n(Object obj) {
		o7.d_2 completion = (o7.d_2) obj;
		// Each call builds a fresh instance bound to the given completion.
		ResetZalraRaCoroutine coroutine = new ResetZalraRaCoroutine(this.viewModel, completion);
		t unit = t.a;
		coroutine.w(unit);
		return unit;
	}

	@Override
	public final Object w(Object obj) {
		p7.a_2 suspended = p7.a_2.COROUTINE_SUSPENDED;
		h4.a_2.y1(obj);
		RecWorkflowFragment.proceed(this.viewModel);
		return t.a;
	}
}
