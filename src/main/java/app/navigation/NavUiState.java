/*
 * Immutable snapshot of what the notes screen shows: the note list, how many notes are selected,
 * whether search is active, and which selection actions are enabled. equals and hashCode cover all
 * six fields, so two states with equal lists and equal flags are equal.
 */
package app.navigation;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class NavUiState {

    public final List notes;
    public final int selectedCount;
    public final boolean searching;
    public final boolean selectAllEnabled;
    public final boolean shareEnabled;
    public final boolean copyEnabled;

    public NavUiState(List notes, int selectedCount, boolean searching, boolean selectAllEnabled, boolean shareEnabled, boolean copyEnabled) {
        this.notes = notes;
        this.selectedCount = selectedCount;
        this.searching = searching;
        this.selectAllEnabled = selectAllEnabled;
        this.shareEnabled = shareEnabled;
        this.copyEnabled = copyEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavUiState)) return false;
        NavUiState o = (NavUiState) other;

        List thisNotes = this.notes;
        List otherNotes = o.notes;
        // Lists compare with their own equals, so two distinct list objects holding equal notes in
        // the same order count as equal; areEqual also treats two nulls as equal.
        if (!Intrinsics.areEqual(thisNotes, otherNotes)) return false;

        if (selectedCount != o.selectedCount) return false;
        if (searching != o.searching) return false;
        if (selectAllEnabled != o.selectAllEnabled) return false;
        if (shareEnabled != o.shareEnabled) return false;
        return copyEnabled == o.copyEnabled;
    }

    @Override
    public final int hashCode() {
        int result = notes.hashCode();
        result = result * 31 + selectedCount;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. They are folded
        // in with the usual multiply-by-31 step, so equal states give equal hashes.
        result = result * 31 + (searching ? 1231 : 1237);
        result = result * 31 + (selectAllEnabled ? 1231 : 1237);
        result = result * 31 + (shareEnabled ? 1231 : 1237);
        result = result * 31 + (copyEnabled ? 1231 : 1237);
        return result;
    }

    @Override
    public final String toString() {
        return "NavUiState(notes=" + notes + ", selectedCount=" + selectedCount
                + ", searching=" + searching + ", selectAllEnabled=" + selectAllEnabled
                + ", shareEnabled=" + shareEnabled + ", copyEnabled=" + copyEnabled + ")";
    }
}
