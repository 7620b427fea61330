package app.core;

import androidx.activity.o_2;

import o7.Continuation;
import app.coroutines.impl.BaseContinuationImpl;
import app.helpers.CommonHelper;

/**
 * Holds the saved state of a suspended shareText call. result and label are read back when the
 * call resumes.
 */
public final class ResultContinuation extends BaseContinuationImpl {
    public Object result;
    public int label;
    public o_2 callback;
    public final CommonHelper source;

    public ResultContinuation(CommonHelper commonHelper, Continuation continuation) {
        this.source = commonHelper;
        super(continuation);
    }

    @Override // app.coroutines.impl.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.source.shareText(null, null, null, this);
    }
}
