/*
 * Immutable dictionary rule made of target text, replacement, match conditions and an enabled
 * flag, with value equality and a kotlinx.serialization form handled by RecSerializer.
 * RecSerializer decodes the fields one at a time and calls the mask constructor, which refuses
 * partial data. The four-argument constructor null-checks its inputs.
 */
package app.dict;

import app.langdialog.MatchMode;

import com.google.android.gms.internal.measurement.d2_2;

import java.util.Set;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class DictRule {
    public static final RecCompanion Companion = new RecCompanion();
    /**
     * Only the conditions slot stores a serializer here, a LinkedHashSet of MatchMode enum values;
     * RecSerializer.childSerializers fills the string and boolean slots itself.
     */
    public static final KSerializer[] childSerializers = {null, null, new LinkedHashSetSerializer(new EnumSerializer("tech.dravalia.common.rec.MatchMode", MatchMode.values())), null};
    public final Set conditions;
    public final boolean enabled;
    public final String replacement;
    public final String target;

    /**
     * Bit n of i is set when field n was decoded, and all four bits (15) are required; for
     * example, i = 7 (enabled missing) throws a missing-field exception.
     */
    public DictRule(int i, String str, String str2, Set set, boolean z) {
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, RecSerializer.descriptor);
            throw null;
        }
        this.target = str;
        this.replacement = str2;
        this.conditions = set;
        this.enabled = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DictRule)) {
            return false;
        }
        DictRule dictRule = (DictRule) obj;
        return Intrinsics.areEqual(this.target, dictRule.target) && Intrinsics.areEqual(this.replacement, dictRule.replacement) && Intrinsics.areEqual(this.conditions, dictRule.conditions) && this.enabled == dictRule.enabled;
    }

    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31; the boolean adds 1231 or
        // 1237, the values Boolean.hashCode uses.
        int replacementHash = d2_2.e(this.replacement, this.target.hashCode() * 31, 31);
        return ((this.conditions.hashCode() + replacementHash) * 31) + (this.enabled ? 1231 : 1237);
    }

    public final String toString() {
        return "Rec(target=" + this.target + ", replacement=" + this.replacement + ", conditions=" + this.conditions + ", enabled=" + this.enabled + ")";
    }

    /**
     * Rejects null strings and a null set at construction; the conditions set is stored as given.
     */
    public DictRule(String target, String replacement, Set conditions, boolean z) {
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        Intrinsics.checkNotNullParameter(conditions, "conditions");
        this.target = target;
        this.replacement = replacement;
        this.conditions = conditions;
        this.enabled = z;
    }
}
