/*
 * Parcelable snapshot of the notes screen's state: the shouldCloseNav flag, the selected note ids,
 * the search text and whether search is active. NavStateHolder.get produces it, and NavViewModel
 * reads it back from the saved Bundle to seed a new holder. writeToParcel fixes the field order
 * that CREATOR has to read back.
 */
package app.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.d2_2;

import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class NavModelSavedState implements Parcelable {
    public static final Parcelable.Creator<NavModelSavedState> CREATOR = new com.google.android.material.timepicker.g_2(10);

    public final boolean shouldCloseNav;
    /**
     * Every element is written as a long, so each one must be a non-null Number; any other element
     * throws in writeToParcel.
     */
    public final Set selectionIds;
    public final String searchQuery;
    public final boolean searching;

    public NavModelSavedState(boolean shouldCloseNav, Set selectionIds, String searchQuery, boolean searching) {
        // A null selectionIds or searchQuery throws here, so every instance carries both.
        Intrinsics.checkNotNullParameter(selectionIds, "selectionIds");
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        this.shouldCloseNav = shouldCloseNav;
        this.selectionIds = selectionIds;
        this.searchQuery = searchQuery;
        this.searching = searching;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavModelSavedState)) {
            return false;
        }
        NavModelSavedState navModelSavedState = (NavModelSavedState) obj;
        boolean otherShouldCloseNav = navModelSavedState.shouldCloseNav;
        boolean thisShouldCloseNav = this.shouldCloseNav;
        return thisShouldCloseNav == otherShouldCloseNav && Intrinsics.areEqual(this.selectionIds, navModelSavedState.selectionIds) && Intrinsics.areEqual(this.searchQuery, navModelSavedState.searchQuery) && this.searching == navModelSavedState.searching;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int result;
        result = this.shouldCloseNav ? 1231 : 1237;
        // Uses the 31-multiplier scheme with 1231 for true and 1237 for false, as Boolean.hashCode
        // does. For shouldCloseNav true and an empty set the partial value is (0 + 1231 * 31) * 31
        // = 1182991, which is passed with searchQuery to d2_2.e.
        return d2_2.e(this.searchQuery, (this.selectionIds.hashCode() + (result * 31)) * 31, 31) + (!this.searching ? 1237 : 1231);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "NavModelSavedState(shouldCLoseNav=" + this.shouldCloseNav + ", selectionIds=" + this.selectionIds + ", searchQuery=" + this.searchQuery + ", searching="
                + this.searching + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The layout is an int flag, an int count, that many longs, the query string and a final
        // int flag; the reading side must follow the same order.
        out.writeInt(this.shouldCloseNav ? 1 : 0);
        Set set = this.selectionIds;
        out.writeInt(set.size());
        Iterator it = set.iterator();
        while (it.hasNext()) {
            out.writeLong(((Number) it.next()).longValue());
        }
        out.writeString(this.searchQuery);
        out.writeInt(this.searching ? 1 : 0);
    }
}
