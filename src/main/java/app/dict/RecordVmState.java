/*
 * Holds the record dialog's parcelable view model state: the (target, replacement) input pair and
 * the set of selected match modes. equals and hashCode compare both parts by value.
 */
package app.dict;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.Set;

import app.langdialog.MatchMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class RecordVmState implements Parcelable {
    public static final Parcelable.Creator<RecordVmState> CREATOR =
            new com.google.android.material.timepicker.g_2(9);
    public final Pair inputs;
    public final Set conditions;

    public RecordVmState(Pair inputs, Set conditions) {
        Intrinsics.checkNotNullParameter(inputs, "inputs");
        Intrinsics.checkNotNullParameter(conditions, "conditions");
        this.inputs = inputs;
        this.conditions = conditions;
    }

    @Override
    public final int describeContents() {
        // 0 means no special contents such as file descriptors are written.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordVmState)) {
            return false;
        }
        RecordVmState that = (RecordVmState) other;
        if (Intrinsics.areEqual(this.inputs, that.inputs)) {
            if (Intrinsics.areEqual(this.conditions, that.conditions)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.inputs.hashCode();
        // Combines the two parts as 31 × inputs hash + conditions hash.
        return this.conditions.hashCode() + (result * 31);
    }

    @Override
    public final String toString() {
        return "RecordVmState(inputs=" + this.inputs + ", conditions=" + this.conditions + ")";
    }

    /**
     * Writes the input pair as a Serializable, then the number of conditions, then each
     * condition's enum name. Any reader must read them back in that order. The conditions are
     * written in the set's iteration order.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeSerializable(this.inputs);
        Set set = this.conditions;
        out.writeInt(set.size());
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            MatchMode condition = (MatchMode) iterator.next();
            out.writeString(condition.name());
        }
    }
}
