/*
 * Handles each value emitted on the editor view model's textEvent by popping NoteFragment off its
 * parent's back stack. invoke copies the handler through create, which keeps the event in result,
 * then runs the copy's body right away. The body never suspends, so invoke returns Unit.
 */
package app.note;

import app.util.Coroutines;
import coroutines.bridge.DragHelperCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NoteSaveJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final NoteFragment fragment;

    public NoteSaveJob(Continuation continuation, NoteFragment noteFragment) {
        super(2, continuation);
        this.fragment = noteFragment;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        // Unlike NoteFlushJob and NoteStatusJob, the event is passed on without a cast, so a value
        // of any type is accepted.
        NoteSaveJob noteSaveJob = (NoteSaveJob) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        noteSaveJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NoteSaveJob noteSaveJob = new NoteSaveJob(continuation, this.fragment);
        noteSaveJob.result = obj;
        return noteSaveJob;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        // The open note was deleted elsewhere: the editor closes.
        NoteFragment noteFragment = this.fragment;
        // The pop is requested through the parent manager, so it closes the editor wherever its
        // parent placed it.
        noteFragment.getParentFragmentManager().popBackStack();
        return Unit.INSTANCE;
    }
}
