/*
 * Parcelable snapshot of the selected note ids. TrashViewModel.get produces it, and it is fed back
 * into the TrashViewModel constructor to restore the selection. writeToParcel writes the set size
 * and then each id as a long; reading is left to CREATOR. equals and hashCode depend on the id set
 * alone.
 */
package app.trash;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class TrashModelSavedState implements Parcelable {

    public static final Parcelable.Creator<TrashModelSavedState> CREATOR = new com.google.android.material.timepicker.g_2(12);

    /**
     * Must be non-null. Its elements must be Numbers, because writeToParcel unboxes each one with
     * longValue.
     */
    public final Set selectedIds;

    public TrashModelSavedState(Set selectedIds) {
        super();
        Intrinsics.checkNotNullParameter(selectedIds, "selectedIds");
        this.selectedIds = selectedIds;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrashModelSavedState)) {
            return false;
        }
        TrashModelSavedState that = (TrashModelSavedState) other;
        if (!Intrinsics.areEqual(selectedIds, that.selectedIds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return selectedIds.hashCode();
    }

    @Override
    public final String toString() {
        return "TrashModelSavedState(selectedIds=" + selectedIds + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Set selectedIds = this.selectedIds;
        // Example: the ids {4, 9} write the int 2 followed by the longs 4 and 9; the leading count
        // tells a reader how many longs follow.
        out.writeInt(selectedIds.size());
        Iterator elements = selectedIds.iterator();
        while (elements.hasNext()) {
            Object element = elements.next();
            out.writeLong(((Number) element).longValue());
        }
    }
}
