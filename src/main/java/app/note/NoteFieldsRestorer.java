/*
 * Runs once for each NoteState collected from a flow. It writes the state's title and text into
 * the editor's fields only where they differ from what is shown. It then enables or disables the
 * copy, share and info items depending on whether both fields are now blank. The body never
 * suspends; invoke builds a fresh instance through create and runs it at once.
 */
package app.note;

import android.widget.EditText;

import app.databinding.NoteBinding;
import app.util.Coroutines;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NoteFieldsRestorer extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Carries the emitted item from create into invokeSuspend.
     */
    public Object value;
    public final NoteEditor $this_fieldsRestorer;

    public NoteFieldsRestorer(Continuation continuation, NoteEditor noteEditor) {
        super(2, continuation);
        this.$this_fieldsRestorer = noteEditor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        NoteState noteState = (NoteState) this.value;
        NoteEditor noteEditor = this.$this_fieldsRestorer;
        noteEditor.getClass();
        Intrinsics.checkNotNullParameter(noteState, "note");
        NoteBinding noteBinding = noteEditor.binding;
        String currentTitle = noteBinding.noteTitle.getText().toString();
        String title = noteState.title;
        // Comparing first leaves a field untouched when it already shows the state's text, for
        // example when the state only echoes what the user typed.
        if (!Intrinsics.areEqual(currentTitle, title)) {
            EditText titleView = noteBinding.noteTitle;
            Intrinsics.checkNotNullExpressionValue(titleView, "noteTitle");
            Coroutines.replaceText(titleView, title);
        }
        EditText textView = noteBinding.noteText;
        String currentText = textView.getText().toString();
        String text = noteState.text;
        if (!Intrinsics.areEqual(currentText, text)) {
            Coroutines.replaceText(textView, text);
        }
        // Read after both writes so the items follow the new contents; a note with a blank title
        // and a blank text disables all three.
        boolean copyEnabled = !noteEditor.isNoteEmpty();
        noteEditor.copyItem.setEnabled(copyEnabled);
        boolean shareEnabled = !noteEditor.isNoteEmpty();
        noteEditor.shareItem.setEnabled(shareEnabled);
        boolean infoEnabled = !noteEditor.isNoteEmpty();
        noteEditor.infoItem.setEnabled(infoEnabled);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NoteFieldsRestorer noteFieldsRestorer = new NoteFieldsRestorer(continuation, this.$this_fieldsRestorer);
        noteFieldsRestorer.value = obj;
        return noteFieldsRestorer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NoteFieldsRestorer noteFieldsRestorer = (NoteFieldsRestorer) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        noteFieldsRestorer.invokeSuspend(unit);
        return unit;
    }
}
