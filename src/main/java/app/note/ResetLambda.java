/*
 * Closes the note screen on each Unit event by popping the parent fragment manager's back stack.
 */
package app.note;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NoteFragment fragment;

    public ResetLambda(Continuation completion, NoteFragment fragment) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance for every event and runs its non-suspending body at once.
        ResetLambda create = (ResetLambda) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ResetLambda(completion, fragment);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The pop is queued rather than done immediately, so the fragment is still attached when
        // this returns.
        fragment.getParentFragmentManager().popBackStack();
        return Unit.INSTANCE;
    }
}
