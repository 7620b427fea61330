/*
 * Continuation state for CommonHelper.buildShareUri. On resume it stores the result and sets the
 * sign bit of state while keeping the lower bits. It then calls buildShareUri again with null
 * arguments and itself, so that method can continue from the saved fields rather than start fresh.
 */
package app.core;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.helpers.CommonHelper;

public final class ContextContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int state;
    public Context context;
    public final CommonHelper source;

    public ContextContinuation(CommonHelper commonHelper, Continuation continuation) {
        super(continuation);
        this.source = commonHelper;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.source.buildShareUri(null, null, null, null, null, this);
    }
}
