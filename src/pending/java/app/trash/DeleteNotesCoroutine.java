package app.trash;

/**
 * Shows the delete confirmation for the count it receives.
 */
public final class DeleteNotesCoroutine extends q7.h_2 implements v7.o_2 {

    public int notesCount;

    public final TrashFragment trashFragment;

    public DeleteNotesCoroutine(TrashFragment trashFragment, o7.d_2 continuation) {
        super(2, continuation);
        this.trashFragment = trashFragment;
    }

    @Override
    public final Object m(Object obj1, Object obj2) {
        int count = ((Number) obj1).intValue();
        return ((DeleteNotesCoroutine) s(Integer.valueOf(count), (o7.d_2) obj2))
                .w(l7.t.a);
    }

    @Override
    public final o7.d_2 s(Object obj, o7.d_2 continuation) {
        // Each value gets its own instance through s, so notesCount is never shared between
        // emissions.
        DeleteNotesCoroutine coroutine = new DeleteNotesCoroutine(this.trashFragment, continuation);
        coroutine.notesCount = ((Number) obj).intValue();
        return coroutine;
    }

    @Override
    public final Object w(Object obj1) {
        p7.a_2 state = p7.a_2.COROUTINE_SUSPENDED;
        h4.a_2.y1(obj1);
        // The dialog gets the count when it is created, so the title reflects the number at this
        // moment.
        DeleteNotesDialogFragment dialog = new DeleteNotesDialogFragment(this.notesCount);
        h4.a_2.q1(this.trashFragment, dialog, false, 6);
        return l7.t.a;
    }
}
