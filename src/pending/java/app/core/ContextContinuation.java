package app.core;

import android.content.Context;

import o7.Continuation;
import app.coroutines.impl.BaseContinuationImpl;
import app.helpers.CommonHelper;

/**
 * Holds the saved state of a suspended buildShareUri call. key and context keep values across the
 * suspension.
 */
public final class ContextContinuation extends BaseContinuationImpl {
    public String key;
    public Object result;
    public int state;
    public Context context;
    public final CommonHelper source;

    public ContextContinuation(CommonHelper commonHelper, Continuation continuation) {
        this.source = commonHelper;
        super(continuation);
    }

    @Override // app.coroutines.impl.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of state marks this call as a resumption with this continuation.
        this.state |= Integer.MIN_VALUE;
        return this.source.buildShareUri(null, null, null, null, null, this);
    }
}
