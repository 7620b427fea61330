package q7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Base of the app's suspend lambdas (the shrinker's name for SuspendLambda as its subclasses see
 * it): subclasses name create {@code s} and invokeSuspend {@code w}.
 *
 * <p>The type parameter is never used. It is there so that subclasses declared with a raw
 * {@code implements Function2} (and the other FunctionN) compile: through a raw base, javac erases
 * SuspendLambda's {@code Function<Object>}, which would otherwise clash with the raw Function.
 */
public abstract class h_2<T> extends SuspendLambda {

    public h_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** create(value, completion); subclasses that are started through create override it. */
    public Continuation s(Object value, Continuation completion) {
        return super.create(value, completion);
    }

    /** invokeSuspend. */
    public abstract Object w(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return s(value, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return w(result);
    }
}
