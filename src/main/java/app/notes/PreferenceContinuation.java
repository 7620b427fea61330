/*
 * Resume state for method a of v0.w_2: invokeSuspend stores the delivered value and calls a again
 * with this object.
 */
package app.notes;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation
public final class PreferenceContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final v0.w_2 this$0;

    public PreferenceContinuation(v0.w_2 source, Continuation completion) {
        super(completion);
        this.this$0 = source;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells a that it is being resumed, so it uses the state
        // saved here.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.a(null, this);
    }
}
