/*
 * Resume state for SettingsIntMapper.emit: it records the value delivered on resume and calls emit
 * again with itself, so the suspended emit can carry on.
 */
package app.notes;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation
public final class FabPositionContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SettingsIntMapper this$0;

    public FabPositionContinuation(SettingsIntMapper source, Continuation completion) {
        super(completion);
        this.this$0 = source;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label flags a resumption, which is the Kotlin coroutine
        // convention that lets emit pick up this object's saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
