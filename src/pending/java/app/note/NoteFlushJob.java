package app.note;

import app.event.NoteEvent;
import app.util.Coroutines;
import coroutines.bridge.DragHelperCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Same shape as NoteSaveJob, but it calls flushNoteDelayed with the fragment's getViewLifecycleOwner() result and
 * never calls notifyFinished.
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
        // Runs the body immediately and always returns Unit, because invokeSuspend cannot suspend.
        NoteFlushJob noteFlushJob = (NoteFlushJob) create((NoteEvent) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        noteFlushJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NoteFlushJob noteFlushJob = new NoteFlushJob(continuation, this.fragment);
        noteFlushJob.result = obj;
        return noteFlushJob;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume rethrows here before any flush is scheduled.
        Coroutines.throwOnFailure(obj);
        NoteEvent noteEvent = (NoteEvent) this.result;
        NoteFragment noteFragment = this.fragment;
        DragHelperCallback.flushNoteDelayed(noteFragment.getNoteSession(), noteEvent, noteFragment.getViewLifecycleOwner(), 300L);
        return Unit.INSTANCE;
    }
}
