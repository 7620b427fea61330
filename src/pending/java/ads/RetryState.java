package ads;

import o7.Continuation;
import app.coroutines.internal.BaseContinuationImpl;
import app.settings2.ValueCollector;

public final class RetryState extends BaseContinuationImpl {

    public Object result;
    public int labelBits;
    public final ValueCollector owner;

    public RetryState(ValueCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object completion) {
        this.result = completion;
        // Setting the sign bit marks re-entry, so emit resumes from its saved label instead of
        // starting over.
        this.labelBits |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
