package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.fragment.FragmentCallbacks;
import app.util.Coroutines;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * Unregisters one callback from the fragment's manager lifecycle callbacks.
 */
public final class RemoveObserverAction extends SuspendLambda implements Function1 {
	public final Fragment fragment;
	public final FragmentCallbacks callback;

	public RemoveObserverAction(Fragment fragment, FragmentCallbacks callback, Continuation completion) {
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
		final FragmentManager fragmentManager = fragment.C();
		final FragmentCallbacks callback = this.callback;
		final androidx.fragment.app.i0_2 lifecycleCallbacks = fragmentManager.l;
		// Holds the list lock for the whole search, so the index stays valid until the removal.
		synchronized ((CopyOnWriteArrayList) lifecycleCallbacks.a) {
			int size = ((CopyOnWriteArrayList) lifecycleCallbacks.a).size();
			for(int i = 0; i < size; i++) {
				// Matches by identity and removes only the first registration; any duplicates
				// stay.
				if (((androidx.fragment.app.h0_2) ((CopyOnWriteArrayList) lifecycleCallbacks.a).get(i)).a == callback) {
					((CopyOnWriteArrayList) lifecycleCallbacks.a).remove(i);
					// Stops at once because the removal shifts later indices.
					break;
				}
			}
		}
		return Unit.INSTANCE;
	}
}
