package app.dict;

import com.google.android.gms.internal.measurement.d2_2;

import java.util.Set;

/**
 * Rule data used for matching: target, replacement and conditions, without the enabled flag or an
 * id.
 */
public final class RecordInfo {
    public final Set conditions;
    public final String replacement;
    public final String target;

    public RecordInfo(String target, String replacement, Set conditions) {
        n5.c_2.r(target, "target");
        n5.c_2.r(replacement, "replacement");
        n5.c_2.r(conditions, "conditions");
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
        return n5.c_2.f(this.target, recordInfo.target) && n5.c_2.f(this.replacement, recordInfo.replacement) && n5.c_2.f(this.conditions, recordInfo.conditions);
    }

    public final int hashCode() {
        // Combines the same three fields that equals compares, so equal instances hash alike.
        return this.conditions.hashCode() + d2_2.e(this.replacement, this.target.hashCode() * 31, 31);
    }

    public final String toString() {
        return "RecordInfo(target=" + this.target + ", replacement=" + this.replacement + ", conditions=" + this.conditions + ")";
    }
}
