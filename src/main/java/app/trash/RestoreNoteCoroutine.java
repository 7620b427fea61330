/*
 * Suspend block that receives a NotesResult and passes it to DragHelperCallback.postRestored. The
 * call also takes the navigation host from the fragment's TrashDependencies, the fragment's view
 * lifecycle owner, and 0L. create stores the argument on a new instance bound to the same
 * fragment, and invokeSuspend runs without suspending.
 */
package app.trash;

import app.adapter.NotesResult;
import coroutines.bridge.DragHelperCallback;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RestoreNoteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Stored as Object and cast back to NotesResult in invokeSuspend; create sets it.
     */
    public Object item;

    public final TrashFragment trashFragment;

    public RestoreNoteCoroutine(TrashFragment trashFragment, Continuation continuation) {
        super(2, continuation);
        this.trashFragment = trashFragment;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        return ((RestoreNoteCoroutine) create((NotesResult) obj1, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RestoreNoteCoroutine coroutine = new RestoreNoteCoroutine(this.trashFragment, continuation);
        coroutine.item = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj1) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj1);
        NotesResult trashItem = (NotesResult) this.item;
        int defaultMode = TrashFragment.DEFAULT_MODE;
        TrashFragment fragment = this.trashFragment;
        // viewModelLazy must yield a TrashDependencies, and getViewLifecycleOwner throws if the
        // fragment has no view at the moment this runs.
        DragHelperCallback.postRestored(((TrashDependencies) fragment.viewModelLazy.getValue()).getNavHost(), trashItem, fragment.getViewLifecycleOwner(), 0L);
        return Unit.INSTANCE;
    }
}
