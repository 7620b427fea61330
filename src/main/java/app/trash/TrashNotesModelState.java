/*
 * Immutable value that combines the trash's note list, the selected ids and the list text size.
 * TrashListCombiner produces it, and the menu handlers and emptyTrash read it. equals covers all
 * three fields, so the state flow holding it treats a new state as unchanged only when notes,
 * selection and text size all match.
 */
package app.trash;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class TrashNotesModelState {

    /**
     * Elements are Note objects; the select-all handler casts each one to Note to read its noteId.
     */
    public final List notes;

    public final Set selectionIds;

    public final int textSize;

    public TrashNotesModelState(List notes, Set selectedIds, int textSize) {
        super();
        Intrinsics.checkNotNullParameter(notes, "notes");
        Intrinsics.checkNotNullParameter(selectedIds, "selectionIds");
        this.notes = notes;
        this.selectionIds = selectedIds;
        this.textSize = textSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrashNotesModelState)) {
            return false;
        }
        TrashNotesModelState that = (TrashNotesModelState) other;
        if (!Intrinsics.areEqual(this.notes, that.notes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectionIds, that.selectionIds)) {
            return false;
        }
        return this.textSize == that.textSize;
    }

    @Override
    public final int hashCode() {
        // Example: component hashes notes=1, ids=2 and size=3 give ((2 + 31) * 31) + 3 = 1026.
        return ((this.selectionIds.hashCode() + (this.notes.hashCode() * 31)) * 31) + this.textSize;
    }

    @Override
    public final String toString() {
        return "TrashNotesModelState(notes=" + this.notes + ", selectionIds=" + this.selectionIds + ", textSize=" + this.textSize + ")";
    }
}
