/*
 * Handles each Unit on the editor view model's undoEvent: it shows a snackbar through the
 * fragment's snackbar helper, then pops the editor off the back stack. create keeps no event,
 * since a Unit carries no data. invoke runs the copy's body at once.
 */
package app.note;

import app.di.ViewModelInitializers;
import app.util.Coroutines;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NoteStatusJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NoteFragment fragment;

    public NoteStatusJob(Continuation continuation, NoteFragment noteFragment) {
        super(2, continuation);
        this.fragment = noteFragment;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        // The cast means an emission that is not Unit fails with ClassCastException before any
        // snackbar is shown.
        NoteStatusJob noteStatusJob = (NoteStatusJob) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        noteStatusJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NoteStatusJob(continuation, this.fragment);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        NoteFragment noteFragment = this.fragment;
        // The snackbar is made before the pop is requested, so getNoteSession is read while the
        // editor is still on the back stack.
        noteFragment.getNoteSession().makeSnackbar(100, true, true, ViewModelInitializers.INIT_SHOW);
        noteFragment.getParentFragmentManager().popBackStack();
        return Unit.INSTANCE;
    }
}
