package app.note;

import androidx.fragment.app.s0_2;

import app.base.UnitValue;
import app.checks.Checks;
import app.continuation.Resumable;
import app.coroutines.intrinsics.CoroutineState;
import app.functions.TwoArgFunction;
import app.properties.Property;
import app.suspend.SuspendBlock;
import app.util.Coroutines;

/**
 * Receives a NoteInfo and shows it in a new NoteInfoDialog through the fragment's fragment
 * manager.
 */
public final class NoteInfoShower extends SuspendBlock implements TwoArgFunction {
    public Object value;
    public final NoteFragment $this_showNoteInfo;

    public NoteInfoShower(Resumable continuation, NoteFragment noteFragment) {
        super(2, continuation);
        this.$this_showNoteInfo = noteFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        NoteInfo noteInfo = (NoteInfo) this.value;
        Object properties = NoteInfoDialog.properties;
        Checks.checkNotNullParameter(noteInfo, "noteInfo");
        NoteInfoDialog noteInfoDialog = new NoteInfoDialog();
        Property property = NoteInfoDialog.properties[0];
        // The info is stored in the dialog's delegate before the dialog is shown, because the
        // dialog reads it back when it builds its view.
        noteInfoDialog.noteInfoDelegate.setValue(noteInfoDialog, property, noteInfo);
        s0_2 fragmentManager = this.$this_showNoteInfo.C();
        Checks.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
        Coroutines.showDialog(noteInfoDialog, fragmentManager, true, 4);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        NoteInfoShower noteInfoShower = new NoteInfoShower(continuation, this.$this_showNoteInfo);
        // Keeps the incoming NoteInfo so invokeSuspend can read it.
        noteInfoShower.value = obj;
        return noteInfoShower;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NoteInfoShower noteInfoShower = (NoteInfoShower) create((NoteInfo) obj, (Resumable) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        // The body has no suspension point. It runs to completion right here, and Unit is always
        // returned.
        noteInfoShower.invokeSuspend(unit);
        return unit;
    }
}
