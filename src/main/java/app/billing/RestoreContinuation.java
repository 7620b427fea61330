/*
 * Keeps the state of a suspended MappedCollector.emit call. On resume, invokeSuspend stores the
 * delivered value, sets the sign bit of label, and calls emit again with a null value and this
 * object.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.settings2.MappedCollector;

public final class RestoreContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MappedCollector owner;

    public RestoreContinuation(MappedCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
