package app.note;

import android.widget.TextView;

import app.base.UnitValue;
import app.continuation.Resumable;
import app.coroutines.intrinsics.CoroutineState;
import app.databinding.NoteBinding;
import app.functions.TwoArgFunction;
import app.suspend.SuspendBlock;
import app.util.Coroutines;

/**
 * Applies a new text size to the note's title and text fields.
 */
public final class TextSizeUpdater extends SuspendBlock implements TwoArgFunction {
    public Object value;
    public final NoteEditor $this_textSizeUpdater;

    public TextSizeUpdater(Resumable continuation, NoteEditor noteEditor) {
        super(2, continuation);
        this.$this_textSizeUpdater = noteEditor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        int intValue = ((Number) this.value).intValue();
        NoteBinding noteBinding = this.$this_textSizeUpdater.binding;
        TextView titleView = noteBinding.noteTitle;
        // For example, a size of 20 gives a title of 24.0 and a text of 20. The double result is
        // narrowed to float.
        double size = intValue;
        // the title is shown 20% larger than the text
        titleView.setTextSize((float) (0.2 * size + size));
        // Both calls use TextView's default unit, which is sp.
        noteBinding.noteText.setTextSize(intValue);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        TextSizeUpdater textSizeUpdater = new TextSizeUpdater(continuation, this.$this_textSizeUpdater);
        textSizeUpdater.value = obj;
        return textSizeUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TextSizeUpdater textSizeUpdater = (TextSizeUpdater) create(obj, (Resumable) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        textSizeUpdater.invokeSuspend(unit);
        return unit;
    }
}
