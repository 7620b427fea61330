/*
 * Handles each NotesResult emitted on the editor view model's redoEvent, which NoteFragment wires
 * to one instance of this class. The handler posts the result through DragHelperCallback with the
 * fragment's snackbar helper and host activity, then pops the fragment off its parent's back
 * stack. invoke copies the handler through create, runs the copy's body at once and returns Unit,
 * since the body never suspends.
 */
package app.note;

import app.adapter.NotesResult;
import app.util.Coroutines;
import coroutines.bridge.DragHelperCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Same shape as NoteSaveJob: the open note went to the trash, so the editor closes and the
 * activity offers Undo.
 */
public final class NoteFlushJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final NoteFragment fragment;

    public NoteFlushJob(Continuation continuation, NoteFragment noteFragment) {
        super(2, continuation);
        this.fragment = noteFragment;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        NoteFlushJob noteFlushJob = (NoteFlushJob) create((NotesResult) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        noteFlushJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NoteFlushJob noteFlushJob = new NoteFlushJob(continuation, this.fragment);
        // The event is stored on the new copy, not on this instance, so the instance built in
        // NoteFragment only carries the fragment and each emission gets its own copy.
        noteFlushJob.result = obj;
        return noteFlushJob;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        NotesResult noteEvent = (NotesResult) this.result;
        NoteFragment noteFragment = this.fragment;
        // The editor closes; the activity shows "moved to trash" with Undo.
        DragHelperCallback.postResult(noteFragment.getNoteSession(), noteEvent, noteFragment.requireActivity(), 300L);
        // requireActivity() is read for the post before the pop is requested; requireActivity
        // throws if the fragment is no longer attached to an activity.
        noteFragment.getParentFragmentManager().popBackStack();
        return Unit.INSTANCE;
    }
}
