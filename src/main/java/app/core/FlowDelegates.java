/*
 * Bridges property delegates and state flows. toState seeds a new MutableStateFlow with the
 * delegate's current value and pairs the two in a DelegatingMutableState. mappedState pairs an
 * existing flow with a kind 0 ComparisonCallback, which calls selector only when the old and new
 * values differ. readValue reads from a SharedFlow's replay cache, and toggle flips a Boolean
 * state.
 */
package app.core;

import app.coroutine.StateHolders;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.Reflection;

import collections.CollectionUtils;

import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public abstract class FlowDelegates {

    /**
     * Holds one property reference, which toState passes with a null receiver as the property
     * argument of the delegate's getValue.
     */
    public static final KProperty[] PROPERTIES;
    static {
        KProperty[] property0 = new KProperty[1];

        MutablePropertyReference0Impl reference0 =
                new MutablePropertyReference0Impl(FlowDelegates.class, "delegateValue", "<v#0>", 1);
        property0[0] = Reflection.mutableProperty0(reference0);

        PROPERTIES = property0;
    }


    public static DelegatingMutableState toState(ReadWriteProperty delegateProp) {
        Intrinsics.checkNotNullParameter(delegateProp, "delegateProp");
        MutableStateFlow flow0 = StateHolders.create(
                delegateProp.getValue(null, PROPERTIES[0])
        );
        return new DelegatingMutableState(flow0, delegateProp, 0);
    }

    public static Object readValue(SharedFlow source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return CollectionUtils.elementOf(source.getReplayCache());
    }

    public static DelegatingMutableState mappedState(MutableStateFlow source, kotlin.jvm.functions.Function1 selector) {
        ComparisonCallback mappedFilter = new ComparisonCallback(0, selector);

        return new DelegatingMutableState(source, mappedFilter, 1);
    }

    /** Flips the Boolean held by the state, retrying until the compare-and-set succeeds. */
    public static void toggle(MutableStateFlow source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Object variable0;
        Boolean variable1;
        do {
            variable0 = source.getValue();
            // A null value fails when it is unboxed below. compareAndSet matches by equality, so
            // if another change lands between the read and the swap, the swap fails and the loop
            // reads again.
            variable1 = (Boolean) variable0;
        } while (!source.compareAndSet(
                variable0,
                !variable1
        ));
    }

}
