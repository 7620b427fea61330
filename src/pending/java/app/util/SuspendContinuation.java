/*
 * Continuation frame for StateMachine.awaitResult. When resumed, it stores the resume value, sets
 * the top bit of label and calls awaitResult again with itself.
 */
package app.util;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public StateMachine owner;
    public final StateMachine stateMachine;

    public SuspendContinuation(StateMachine stateMachine, Continuation continuation) {
        super((Continuation) continuation);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits; for example,
        // label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.awaitResult(this);
    }
}
