/*
 * Two-argument callback that TrashScreen gives to NotesAdapter. It requires a non-null note item
 * and view holder, then toggles that item's selection through the screen's
 * TrashSelectionController. The view holder is null-checked but otherwise ignored.
 */
package app.trash;

import app.model.NoteItem;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class NoteItemClickHandler extends Lambda implements Function2 {

    public final TrashScreen owner;

    public NoteItemClickHandler(TrashScreen holder) {
        super(2);
        this.owner = holder;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        NoteItem noteItem = (NoteItem) obj1;
        Intrinsics.checkNotNullParameter(noteItem, "noteItem");
        Intrinsics.checkNotNullParameter((RecyclerView.ViewHolder) obj2, "<anonymous parameter 1>");
        this.owner.actions.toggleSelection(noteItem);
        return Unit.INSTANCE;
    }
}
