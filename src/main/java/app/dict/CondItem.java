/*
 * A value pair made of a match mode and whether it is selected. equals and hashCode compare both
 * fields.
 */
package app.dict;

import app.langdialog.MatchMode;
import kotlin.jvm.internal.Intrinsics;

public final class CondItem {
    public final MatchMode cond;
    public final boolean checked;

    public CondItem(MatchMode cond, boolean checked) {
        Intrinsics.checkNotNullParameter(cond, "cond");
        this.cond = cond;
        this.checked = checked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CondItem)) {
            return false;
        }
        CondItem that = (CondItem) other;
        MatchMode state = that.cond;
        if (this.cond != state) {
            return false;
        }
        return this.checked == that.checked;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. For a mode with
        // hash h and checked true, the result is 31h + 1231.
        return (this.checked ? 1231 : 1237) + (this.cond.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CondItem(cond=" + this.cond + ", checked=" + this.checked + ")";
    }
}
