/*
 * Mirrors the text-to-speech state onto the editor's TTS button each time a TtsState is emitted:
 * the button is activated only while speaking, and enabled while speaking or enabled. The body
 * never suspends; invoke runs a fresh instance from create at once.
 */
package app.note;

import android.view.View;

import app.speech.TtsState;
import app.util.Coroutines;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TtsButtonUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final NoteEditor $this_speechJob;

    public TtsButtonUpdater(Continuation continuation, NoteEditor noteEditor) {
        super(2, continuation);
        this.$this_speechJob = noteEditor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        TtsState ttsState = (TtsState) this.value;
        NoteEditor noteEditor = this.$this_speechJob;
        noteEditor.getClass();
        Intrinsics.checkNotNullParameter(ttsState, "ttsState");
        View view = noteEditor.binding.noteTts;
        Intrinsics.checkNotNullExpressionValue(view, "noteTts");
        TtsState speaking = TtsState.Speaking;
        // Enabled gives a button that is enabled but not activated; any other state apart from
        // Speaking leaves it both deactivated and disabled.
        view.setActivated(ttsState == speaking);
        view.setEnabled(ttsState == speaking || ttsState == TtsState.Enabled);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TtsButtonUpdater ttsButtonUpdater = new TtsButtonUpdater(continuation, this.$this_speechJob);
        ttsButtonUpdater.value = obj;
        return ttsButtonUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TtsButtonUpdater ttsButtonUpdater = (TtsButtonUpdater) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ttsButtonUpdater.invokeSuspend(unit);
        return unit;
    }
}
