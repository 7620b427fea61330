/*
 * Value pair recording how many notes are selected and whether the select-all action should be
 * enabled; two instances are equal only when both fields match.
 */
package app.trash;

public final class SelectionState {

    /**
     * UpdateSelectionCoroutine treats any value above 0 as selection mode.
     */
    public final int selectedCount;

    public final boolean selectAllEnabled;

    public SelectionState(int selectedCount, boolean selectAllEnabled) {
        super();
        this.selectedCount = selectedCount;
        this.selectAllEnabled = selectAllEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionState)) {
            return false;
        }
        SelectionState state = (SelectionState) other;
        if (this.selectedCount != state.selectedCount) {
            return false;
        }
        return this.selectAllEnabled == state.selectAllEnabled;
    }

    @Override
    public final int hashCode() {
        int countCode = this.selectedCount;
        // Uses the Boolean.hashCode constants. Example: count 2 with true gives 1231 + 2 * 31 =
        // 1293.
        int boolCode = this.selectAllEnabled ? 1231 : 1237;
        return boolCode + (countCode * 31);
    }

    @Override
    public final String toString() {
        return "Selection(selectedCount=" + this.selectedCount + ", selectAllEnabled=" + this.selectAllEnabled + ")";
    }
}
