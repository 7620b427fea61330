/*
 * One-argument callback fed a LifecycleOwner; ObserverRegistry.transitionHolder feeds it through
 * an ObserverWrapper on a fragment's view-lifecycle-owner LiveData. For each non-null owner it
 * builds a LegacyCollectorFlowCollector from the registry, the two timings and the action. It then
 * hands that collector to FlowObserver.launchAtState on the owner's lifecycle at CREATED, with an
 * empty coroutine context. Each new owner gets its own collector.
 */
package app.core;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import support.FlowObserver;

public final class LifecycleCollector extends Lambda implements Function1 {

    public final ObserverRegistry registry;
    public final long delayMillis;
    public final long durationMillis;
    public final Function1 action;

    public LifecycleCollector(ObserverRegistry 	registry,
                       long 				delayMillis,
                       long 				durationMillis,
                       Function1		action) {
        super(1);
        this.registry = registry;
        this.delayMillis = delayMillis;
        this.durationMillis = durationMillis;
        this.action = action;
    }

    @Override
    public Object invoke(Object owner1) {
        androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) owner1;
        // A null owner launches nothing. The view-lifecycle-owner LiveData posts such a null once
        // a fragment's view is destroyed.
        if (lifecycleOwner != null) {
            EmptyCoroutineContext emptyCoroutineContext0 = EmptyCoroutineContext.INSTANCE;
            LegacyCollectorFlowCollector flowCollector = new LegacyCollectorFlowCollector(
                    registry,
                    delayMillis,
                    durationMillis,
                    action,
                    null
            );

            androidx.lifecycle.Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            Intrinsics.checkNotNullParameter(lifecycle, "<this>");
            FlowObserver.launchAtState(lifecycle, Lifecycle.State.CREATED,
                    emptyCoroutineContext0,
                    flowCollector);
        }
        return Unit.INSTANCE;
    }
}
