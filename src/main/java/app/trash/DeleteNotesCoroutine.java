/*
 * Suspend block that takes a note count as its first argument and, when run, shows a
 * DeleteNotesDialogFragment for that count over the given TrashFragment. invoke unboxes the count,
 * and create copies it into a new instance bound to the same fragment. invokeSuspend then runs
 * straight through without suspending, so each call shows one dialog and returns Unit.
 */
package app.trash;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.util.UiActionsKt;

public final class DeleteNotesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Count passed to the dialog; create sets it before invokeSuspend reads it.
     */
    public int notesCount;

    public final TrashFragment trashFragment;

    public DeleteNotesCoroutine(TrashFragment trashFragment, Continuation continuation) {
        super(2, continuation);
        this.trashFragment = trashFragment;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // obj1 must be a Number, or this cast throws ClassCastException before any dialog is
        // built.
        int count = ((Number) obj1).intValue();
        return ((DeleteNotesCoroutine) create(Integer.valueOf(count), (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DeleteNotesCoroutine coroutine = new DeleteNotesCoroutine(this.trashFragment, continuation);
        coroutine.notesCount = ((Number) obj).intValue();
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj1) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resume value before any UI work starts.
        ResultKt.throwOnFailure(obj1);
        DeleteNotesDialogFragment dialog = new DeleteNotesDialogFragment(this.notesCount);
        UiActionsKt.showDialog(this.trashFragment, dialog, false);
        return Unit.INSTANCE;
    }
}
