package app.core;

import androidx.lifecycle.q_2;

import app.functions.OneArgFunction;
import app.reflect.LambdaBase;

import base.Unit;

import coroutines.EmptyCoroutineContext;

import runtime.Intrinsics;

import support.FlowObserver;

public final class LifecycleCollector extends LambdaBase implements OneArgFunction {

    public final ObserverRegistry registry;
    public final long delayMillis;
    public final long durationMillis;
    public final OneArgFunction action;

    public LifecycleCollector(ObserverRegistry 	registry,
                       long 				delayMillis,
                       long 				durationMillis,
                       OneArgFunction		action) {
        super(1);
        this.registry = registry;
        this.delayMillis = delayMillis;
        this.durationMillis = durationMillis;
        this.action = action;
    }

    @Override
    public Object invoke(Object owner1) {
        androidx.lifecycle.y_2 lifecycleOwner = (androidx.lifecycle.y_2) owner1;
        // A null owner is ignored and nothing is launched. Each non-null owner gets a fresh
        // collector, started through FlowObserver at the CREATED state with no extra coroutine
        // context.
        if (lifecycleOwner != null) {
            EmptyCoroutineContext emptyCoroutineContext0 = EmptyCoroutineContext.INSTANCE;
            LegacyCollectorFlowCollector flowCollector = new LegacyCollectorFlowCollector(
                    registry,
                    delayMillis,
                    durationMillis,
                    action,
                    null
            );

            androidx.lifecycle.a0_2 lifecycle = lifecycleOwner.y();
            Intrinsics.checkNotNullParameter(lifecycle, "<this>");
            FlowObserver.launchAtState(lifecycle, q_2.CREATED,
                    emptyCoroutineContext0,
                    flowCollector);
        }
        return Unit.INSTANCE;
    }
}
