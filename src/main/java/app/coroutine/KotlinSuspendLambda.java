package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Base of the app's suspend lambdas written in Kotlin (SuspendLambdaState): the stdlib's
 * SuspendLambda is internal to Kotlin, so Kotlin classes extend it through this Java class.
 */
public abstract class KotlinSuspendLambda extends SuspendLambda {

    public KotlinSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
