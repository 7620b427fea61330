/*
 * Holds one rule's target, replacement and match conditions as an immutable value with
 * field-by-field equality. DictLambda kind 2 reads the target length and the conditions from it to
 * decide whether the rule fits at a position in a word.
 */
package app.dict;

import com.google.android.gms.internal.measurement.d2_2;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class RecordInfo {
    public final Set conditions;
    public final String replacement;
    public final String target;

    public RecordInfo(String target, String replacement, Set conditions) {
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        Intrinsics.checkNotNullParameter(conditions, "conditions");
        this.target = target;
        this.replacement = replacement;
        this.conditions = conditions;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordInfo)) {
            return false;
        }
        RecordInfo recordInfo = (RecordInfo) obj;
        return Intrinsics.areEqual(this.target, recordInfo.target) && Intrinsics.areEqual(this.replacement, recordInfo.replacement) && Intrinsics.areEqual(this.conditions, recordInfo.conditions);
    }

    public final int hashCode() {
        // Mixes the same three fields that equals compares, target first with multiplier 31 and
        // conditions added last.
        return this.conditions.hashCode() + d2_2.e(this.replacement, this.target.hashCode() * 31, 31);
    }

    public final String toString() {
        return "RecordInfo(target=" + this.target + ", replacement=" + this.replacement + ", conditions=" + this.conditions + ")";
    }
}
