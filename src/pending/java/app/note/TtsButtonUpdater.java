package app.note;

import android.view.View;

import app.base.UnitValue;
import app.checks.Checks;
import app.continuation.Resumable;
import app.coroutines.intrinsics.CoroutineState;
import app.functions.TwoArgFunction;
import app.speech.TtsState;
import app.suspend.SuspendBlock;
import app.util.Coroutines;

/**
 * Sets the TTS button from the incoming TtsState.
 */
public final class TtsButtonUpdater extends SuspendBlock implements TwoArgFunction {
    public Object value;
    public final NoteEditor $this_speechJob;

    public TtsButtonUpdater(Resumable continuation, NoteEditor noteEditor) {
        super(2, continuation);
        this.$this_speechJob = noteEditor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        TtsState ttsState = (TtsState) this.value;
        NoteEditor noteEditor = this.$this_speechJob;
        noteEditor.getClass();
        // An unexpected null state fails here instead of inside the view updates.
        Checks.checkNotNullParameter(ttsState, "ttsState");
        View view = noteEditor.binding.noteTts;
        Checks.checkNotNullExpressionValue(view, "noteTts");
        TtsState speaking = TtsState.Speaking;
        // The button is activated only while speaking. It stays enabled while speaking or in the
        // Enabled state, and every other state disables it.
        view.setActivated(ttsState == speaking);
        view.setEnabled(ttsState == speaking || ttsState == TtsState.Enabled);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        TtsButtonUpdater ttsButtonUpdater = new TtsButtonUpdater(continuation, this.$this_speechJob);
        ttsButtonUpdater.value = obj;
        return ttsButtonUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TtsButtonUpdater ttsButtonUpdater = (TtsButtonUpdater) create(obj, (Resumable) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        ttsButtonUpdater.invokeSuspend(unit);
        return unit;
    }
}
