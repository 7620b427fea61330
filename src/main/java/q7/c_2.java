package q7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Base of the app's hand-written continuation frames (the shrinker's name for ContinuationImpl as
 * its subclasses see it): subclasses name invokeSuspend {@code w}.
 */
public abstract class c_2 extends ContinuationImpl {

    public c_2(Continuation completion) {
        super(completion);
    }

    /** invokeSuspend. */
    public abstract Object w(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return w(result);
    }
}
