/*
 * Continuation state for CommonHelper.shareText. On resume it stores the result and sets the sign
 * bit of label while keeping the lower bits. It then calls shareText again with null arguments and
 * itself, so that method continues from the saved fields.
 */
package app.core;

import androidx.activity.ComponentActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.helpers.CommonHelper;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ComponentActivity callback;
    public final CommonHelper source;

    public ResultContinuation(CommonHelper commonHelper, Continuation continuation) {
        super(continuation);
        this.source = commonHelper;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.shareText(null, null, null, this);
    }
}
