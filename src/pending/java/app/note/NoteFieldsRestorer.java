package app.note;

import android.widget.EditText;

import app.base.UnitValue;
import app.checks.Checks;
import app.continuation.Resumable;
import app.coroutines.intrinsics.CoroutineState;
import app.databinding.NoteBinding;
import app.functions.TwoArgFunction;
import app.suspend.SuspendBlock;
import app.util.Coroutines;

/**
 * Pushes a NoteState into the title and text fields, then updates the menu items that depend on
 * content.
 */
public final class NoteFieldsRestorer extends SuspendBlock implements TwoArgFunction {
    public Object value;
    public final NoteEditor $this_fieldsRestorer;

    public NoteFieldsRestorer(Resumable continuation, NoteEditor noteEditor) {
        super(2, continuation);
        this.$this_fieldsRestorer = noteEditor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        NoteState noteState = (NoteState) this.value;
        NoteEditor noteEditor = this.$this_fieldsRestorer;
        noteEditor.getClass();
        Checks.checkNotNullParameter(noteState, "note");
        NoteBinding noteBinding = noteEditor.binding;
        String currentTitle = noteBinding.noteTitle.getText().toString();
        String title = noteState.title;
        // A field is written only when its text actually differs. An update that echoes what is
        // already shown leaves the field untouched.
        if (!Checks.areEqual(currentTitle, title)) {
            EditText titleView = noteBinding.noteTitle;
            Checks.checkNotNullExpressionValue(titleView, "noteTitle");
            Coroutines.replaceText(titleView, title);
        }
        EditText textView = noteBinding.noteText;
        String currentText = textView.getText().toString();
        String text = noteState.text;
        if (!Checks.areEqual(currentText, text)) {
            Coroutines.replaceText(textView, text);
        }
        // This runs after both fields are updated, so the menu reflects the new content. A blank
        // or whitespace-only note disables copy, share and info.
        boolean copyEnabled = !noteEditor.isNoteEmpty();
        noteEditor.copyItem.setEnabled(copyEnabled);
        boolean shareEnabled = !noteEditor.isNoteEmpty();
        noteEditor.shareItem.setEnabled(shareEnabled);
        boolean infoEnabled = !noteEditor.isNoteEmpty();
        noteEditor.infoItem.setEnabled(infoEnabled);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        NoteFieldsRestorer noteFieldsRestorer = new NoteFieldsRestorer(continuation, this.$this_fieldsRestorer);
        noteFieldsRestorer.value = obj;
        return noteFieldsRestorer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NoteFieldsRestorer noteFieldsRestorer = (NoteFieldsRestorer) create(obj, (Resumable) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        noteFieldsRestorer.invokeSuspend(unit);
        return unit;
    }
}
