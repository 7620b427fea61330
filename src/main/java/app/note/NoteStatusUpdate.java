/*
 * Applies each recognition status it receives to the note screen's voice input button and
 * recognition status text. The status arrives as the collected value stored by create and is read
 * as an ItemResult. A null status leaves the button enabled but not activated and hides the text.
 */
package app.note;

import android.view.View;
import android.widget.TextView;

import app.databinding.NoteBinding;
import app.welbetor.CancellingState;
import app.welbetor.ItemResult;
import app.welbetor.ListeningState;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NoteStatusUpdate extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The collected status, set by create on each new instance.
     */
    public Object value;
    public final NoteEditor fragment;

    public NoteStatusUpdate(Continuation completion, NoteEditor fragment) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each collected value gets its own instance, and the body runs at once without
        // suspending.
        NoteStatusUpdate create = (NoteStatusUpdate) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        NoteStatusUpdate update = new NoteStatusUpdate(completion, fragment);
        update.value = obj;
        return update;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ItemResult status = (ItemResult) value;
        NoteBinding noteBinding = fragment.binding;
        View view = noteBinding.noteVoiceInput;
        // Disabled only while the status is cancelling.
        view.setEnabled(!(status instanceof CancellingState));
        View view2 = noteBinding.noteVoiceInput;
        // Activated for any non-null status, including cancelling.
        view2.setActivated(status != null);
        TextView textView = noteBinding.noteRecStatus;
        Intrinsics.checkNotNullExpressionValue(textView, "noteRecStatus");
        // 0 is View.VISIBLE and 8 is View.GONE, so the text takes up space only while listening.
        textView.setVisibility((status instanceof ListeningState) ? 0 : 8);
        ListeningState listeningState;
        if (status instanceof ListeningState) {
            listeningState = (ListeningState) status;
        } else {
            listeningState = null;
        }
        String text = null;
        if (listeningState != null) {
            String recognized = listeningState.text;
            if (recognized != null) {
                // Show a placeholder while nothing has been recognized yet
                text = recognized.length() == 0 ? "..." : recognized;
            }
        }
        // Null clears the text when the status is not listening or the listening state carries no
        // text.
        textView.setText(text);
        return Unit.INSTANCE;
    }
}
