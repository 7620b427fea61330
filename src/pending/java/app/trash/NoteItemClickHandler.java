package app.trash;

import app.trash.item.NoteItem;

import q1.w1_2;

public final class NoteItemClickHandler extends w7.f_2 implements v7.o_2 {

    public final TrashScreen owner;

    /**
     * Takes two arguments. Only the note item is used, and the second one is only checked.
     */
    public NoteItemClickHandler(TrashScreen holder) {
        super(2);
        this.owner = holder;
    }

    @Override
    public final Object m(Object obj1, Object obj2) {
        NoteItem noteItem = (NoteItem) obj1;
        n5.c_2.r(noteItem, "noteItem");
        n5.c_2.r((w1_2) obj2, "<anonymous parameter 1>");
        this.owner.actions.toggleSelection(noteItem);
        return l7.t.a;
    }
}
