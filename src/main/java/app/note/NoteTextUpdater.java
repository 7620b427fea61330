/*
 * Speaks the current note aloud. It reads the latest NoteState from the editor view model, joins
 * title and text with FlowUtils.copyText, makes sure the speech engine is started, and offers a
 * SpeakRequest to the engine's event channel. It ignores the Unit value it is invoked with and
 * runs without suspending.
 */
package app.note;

import app.speech.SpeakRequest;
import app.speech.SpeechEngine;
import app.util.Coroutines;
import app.text.FlowUtils;
import coroutines.bridge.DragHelperCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class NoteTextUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NoteFragment $this_speakAndHighlightUpdater;

    public NoteTextUpdater(Continuation continuation, NoteFragment noteFragment) {
        super(2, continuation);
        this.$this_speakAndHighlightUpdater = noteFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        KProperty[] properties = NoteFragment.delegatedProperties;
        NoteEditorViewModel noteModel = this.$this_speakAndHighlightUpdater.getEditorViewModel();
        NoteState noteState = (NoteState) noteModel.noteState.getValue();
        if (noteState != null) {
            str = FlowUtils.copyText(noteState.title, noteState.text);
        } else {
            str = null;
        }
        // With no state yet, an empty string is sent instead of skipping the request.
        String text = str == null ? "" : str;
        SpeechEngine speechEngine = (SpeechEngine) noteModel.ttsHelper;
        speechEngine.getClass();
        // Started before the request is offered, so the engine is running when the request
        // arrives.
        speechEngine.startEngineIfNeeded();
        SpeakRequest speakRequest = new SpeakRequest(text, true);
        speechEngine.events.offer(speakRequest);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NoteTextUpdater(continuation, this.$this_speakAndHighlightUpdater);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NoteTextUpdater noteTextUpdater = (NoteTextUpdater) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        noteTextUpdater.invokeSuspend(unit);
        return unit;
    }
}
