/*
 * Suspend action that unregisters callback from the child fragment manager of fragment. invoke
 * makes a fresh instance bound to the given continuation and runs its body directly, so the
 * unregistering happens inside invoke with no suspension, and Unit comes back. A failed incoming
 * result is rethrown before anything is unregistered.
 */
package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.util.Coroutines;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class RemoveObserverAction extends SuspendLambda implements Function1<Object, Object> {
	public final Fragment fragment;
	public final FragmentManager.FragmentLifecycleCallbacks callback;

	public RemoveObserverAction(Fragment fragment, FragmentManager.FragmentLifecycleCallbacks callback, Continuation completion) {
		super(1, completion);
		this.fragment = fragment;
		this.callback = callback;
	}

	@Override
	public final Object invoke(Object p1) {
		Continuation completion = (Continuation) p1;
		RemoveObserverAction action = new RemoveObserverAction(this.fragment, this.callback, completion);
		Unit unit = Unit.INSTANCE;
		action.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		Coroutines.throwOnFailure(result);
		// Only the child manager is searched, so callback is removed only if it was registered on
		// fragment's child fragment manager; a registration on any other manager stays.
		final FragmentManager fragmentManager = fragment.getChildFragmentManager();
		final FragmentManager.FragmentLifecycleCallbacks callback = this.callback;
		// FragmentManager holds its callback list's lock for the search and removes only the first
		// registration matched by identity; any duplicates stay.
		fragmentManager.unregisterFragmentLifecycleCallbacks(callback);
		return Unit.INSTANCE;
	}
}
