/*
 * Applies each emitted text size to the note editor: the text field gets the size as given and the
 * title gets it scaled by 1.2. The body never suspends, and invoke runs a fresh instance from
 * create at once.
 */
package app.note;

import android.widget.TextView;

import app.databinding.NoteBinding;
import app.util.Coroutines;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TextSizeUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final NoteEditor $this_textSizeUpdater;

    public TextSizeUpdater(Continuation continuation, NoteEditor noteEditor) {
        super(2, continuation);
        this.$this_textSizeUpdater = noteEditor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        // The emitted value must be a Number; anything else fails the cast.
        int intValue = ((Number) this.value).intValue();
        NoteBinding noteBinding = this.$this_textSizeUpdater.binding;
        TextView titleView = noteBinding.noteTitle;
        // For size 16 the title gets 0.2 × 16 + 16 = 19.2 and the text gets 16; setTextSize takes
        // both in scaled pixels.
        double size = intValue;
        // the title is shown 20% larger than the text
        titleView.setTextSize((float) (0.2 * size + size));
        noteBinding.noteText.setTextSize(intValue);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TextSizeUpdater textSizeUpdater = new TextSizeUpdater(continuation, this.$this_textSizeUpdater);
        textSizeUpdater.value = obj;
        return textSizeUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TextSizeUpdater textSizeUpdater = (TextSizeUpdater) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        textSizeUpdater.invokeSuspend(unit);
        return unit;
    }
}
