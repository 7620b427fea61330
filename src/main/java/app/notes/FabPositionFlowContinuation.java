/*
 * Second resume holder for SettingsIntMapper.emit: invokeSuspend stores the resumed value and
 * re-enters emit with this object, so the suspended emission continues where it stopped.
 */
package app.notes;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation
public final class FabPositionFlowContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SettingsIntMapper this$0;

    public FabPositionFlowContinuation(SettingsIntMapper source, Continuation completion) {
        super(completion);
        this.this$0 = source;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label tells emit it is being resumed, so it reads its state from this
        // object rather than from the null value argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
