package app.note;

import app.base.UnitValue;
import app.continuation.Resumable;
import app.coroutines.intrinsics.CoroutineState;
import app.functions.TwoArgFunction;
import app.properties.Property;
import app.speech.SpeakRequest;
import app.speech.SpeechEngine;
import app.suspend.SuspendBlock;
import app.util.Coroutines;
import coroutines.bridge.DragHelperCallback;

/**
 * Builds preview text from the current note and sends it to the speech engine as a SpeakRequest.
 */
public final class NoteTextUpdater extends SuspendBlock implements TwoArgFunction {
    public final NoteFragment $this_speakAndHighlightUpdater;

    public NoteTextUpdater(Resumable continuation, NoteFragment noteFragment) {
        super(2, continuation);
        this.$this_speakAndHighlightUpdater = noteFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        Property[] properties = NoteFragment.delegatedProperties;
        NoteEditorViewModel noteModel = this.$this_speakAndHighlightUpdater.getNoteModel();
        NoteState noteState = (NoteState) noteModel.noteState.getValue();
        if (noteState != null) {
            // The title and text are combined through previewText into the one string that is
            // spoken.
            str = DragHelperCallback.previewText(noteState.title, noteState.text);
        } else {
            str = null;
        }
        // A missing note state sends an empty string, never null.
        String text = str == null ? "" : str;
        SpeechEngine speechEngine = (SpeechEngine) noteModel.ttsHelper;
        speechEngine.getClass();
        // The engine is started, if needed, before the request is emitted, and that order is kept.
        speechEngine.startEngineIfNeeded();
        SpeakRequest speakRequest = new SpeakRequest(text, true);
        speechEngine.events.emit(speakRequest);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new NoteTextUpdater(continuation, this.$this_speakAndHighlightUpdater);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NoteTextUpdater noteTextUpdater = (NoteTextUpdater) create((UnitValue) obj, (Resumable) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        noteTextUpdater.invokeSuspend(unit);
        return unit;
    }
}
