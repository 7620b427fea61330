/*
 * Coroutine lambda that takes a recognition mode and a listening flag and produces UI state from
 * its LangHost owner. Each call creates a fresh instance carrying the owner and returns
 * FlowBuilder.build(owner) without suspending.
 */
package app.langdialog;

import app.flows.FlowBuilder;
import app.helpers.Coroutines;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class RecUiStateLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final LangHost owner;

    public RecUiStateLambda(LangHost inst, Continuation continuation) {
        super(3, continuation);
        this.owner = inst;
    }

    @Override
    public final Object invoke(Object mode, Object listening, Object continuation) {
        RecMode recMode = (RecMode) mode;
        ((Boolean) listening).booleanValue();
        // A new instance per call keeps each call's continuation separate, while the owner is
        // carried over unchanged.
        RecUiStateLambda uiState = new RecUiStateLambda(this.owner, (Continuation) continuation);
        return uiState.invokeSuspend(Unit.INSTANCE);
    }

    /*
     * Execute the wrapped function and return its result.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        return FlowBuilder.build(this.owner);
    }
}
