/*
 * Turns each NoteInfo sent to it into a NoteInfoDialog shown in the note fragment's child fragment
 * manager. The info is stored through the dialog's argument delegate before showing, so
 * onCreateDialog can read it back. The body never suspends; invoke runs a fresh instance from
 * create at once.
 */
package app.note;

import androidx.fragment.app.FragmentManager;

import app.util.Coroutines;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class NoteInfoShower extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final NoteFragment $this_showNoteInfo;

    public NoteInfoShower(Continuation continuation, NoteFragment noteFragment) {
        super(2, continuation);
        this.$this_showNoteInfo = noteFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        NoteInfo noteInfo = (NoteInfo) this.value;
        Object properties = NoteInfoDialog.properties;
        Intrinsics.checkNotNullParameter(noteInfo, "noteInfo");
        NoteInfoDialog noteInfoDialog = new NoteInfoDialog();
        KProperty property = NoteInfoDialog.properties[0];
        // Must come before showDialog, because the dialog reads this argument when it builds its
        // view.
        noteInfoDialog.noteInfoDelegate.setValue(noteInfoDialog, property, noteInfo);
        // Using the child manager makes the dialog belong to the note fragment rather than to its
        // activity.
        FragmentManager fragmentManager = this.$this_showNoteInfo.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
        Coroutines.showDialog(noteInfoDialog, fragmentManager, true, 4);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NoteInfoShower noteInfoShower = new NoteInfoShower(continuation, this.$this_showNoteInfo);
        noteInfoShower.value = obj;
        return noteInfoShower;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NoteInfoShower noteInfoShower = (NoteInfoShower) create((NoteInfo) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        noteInfoShower.invokeSuspend(unit);
        return unit;
    }
}
