/*
 * Immutable replacement rule made of a target string, its replacement, a set of MatchMode
 * conditions, an enabled flag and a string id. Records are built directly, through the bitmask
 * constructor used by kotlinx serialization (where a missing enabled or id becomes true or a
 * random UUID), or by copy, which takes fields from an existing record bit by bit. writeToParcel
 * writes the fields in a fixed order, and CREATOR builds records for the Parcelable contract.
 * Equality and hashing cover all five fields including id, so two records with the same text but
 * different ids are not equal.
 */
package app.langdialog;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.material.timepicker.g_2;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.LinkedHashSetSerializer;

/**
 * A Data object that contains a single input-output replacement instance with additional conditions and ID.
 */
public final class DictRecord implements Parcelable {

    public static final DictRecordCompanion Companion = new DictRecordCompanion();
    public static final Parcelable.Creator<DictRecord> CREATOR = new g_2(8);
    /**
     * Element serializers indexed like the descriptor's elements. Only index 2, a LinkedHashSet
     * serializer over the MatchMode enum values, is read by DictRecordSerializer.
     */
    public static final KSerializer[] childSerializers = new KSerializer[]{null, null, new LinkedHashSetSerializer(new EnumSerializer("tech.dravalia.common.rec.MatchMode", MatchMode.values())), null, null};

    public final String target;
    public final String replacement;
    public final Set conditions;
    public final boolean enabled;
    public final String id;

    /**
     * Target, replacement, conditions and id must be non-null, or the checks throw before any
     * field is set.
     */
    public DictRecord(String target, String replacement, Set conditions, boolean enabled, String id) {
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        Intrinsics.checkNotNullParameter(conditions, "conditions");
        Intrinsics.checkNotNullParameter(id, "id");
        this.target = target;
        this.replacement = replacement;
        this.conditions = conditions;
        this.enabled = enabled;
        this.id = id;
    }

    public DictRecord(String target, String replacement, Set conditions, boolean enabled, int mask) {
        // Bit 8 of mask forces enabled to true, otherwise the given value is kept. Bit 16
        // generates a random UUID as the id; without it the id is null, which the primary
        // constructor rejects, so callers must set bit 16.
        this(target, replacement, conditions, (mask & 8) != 0 ? true : enabled, (mask & 16) != 0 ? UUID.randomUUID().toString() : null);
    }

    public DictRecord(int bitMask, String target, String replacement, Set conditions, boolean enabled, String id) {
        // Bits 1, 2 and 4 mark target, replacement and conditions as decoded, and all three are
        // required. For example, a bitMask of 3 (conditions absent) is reported as a missing-field
        // error against the descriptor; throwMissingFieldException always throws, so the following
        // throw is not reached.
        if (7 != (bitMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(bitMask, 7, DictRecordSerializer.descriptor);
            throw null;
        }
        this.target = target;
        this.replacement = replacement;
        this.conditions = conditions;
        // Optional fields that were not decoded take their defaults: enabled becomes true and id
        // becomes a new random UUID. Decoded values are stored unchanged.
        if ((bitMask & 8) == 0) {
            this.enabled = true;
        } else {
            this.enabled = enabled;
        }
        if ((bitMask & 16 /* 0x10 */) == 0) {
            String generatedId = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(generatedId, "toString(...)");
            this.id = generatedId;
        } else {
            this.id = id;
        }
    }

    /**
     * Each bit in mask takes that field from the source record: 1 target, 2 replacement, 4
     * conditions, 8 enabled, 16 id. There is no id parameter, so without bit 16 the id is null and
     * the check below throws. For example, mask 31 returns a record equal to the source, and mask
     * 30 differs only in using the given target.
     */
    public static DictRecord copy(DictRecord dictRecord, String target, String replacement, Set conditions, boolean enabled, int mask) {
        if ((mask & 1) != 0) {
            target = dictRecord.target;
        }
        if ((mask & 2) != 0) {
            replacement = dictRecord.replacement;
        }
        if ((mask & 4) != 0) {
            conditions = dictRecord.conditions;
        }
        if ((mask & 8) != 0) {
            enabled = dictRecord.enabled;
        }
        String id = (mask & 16) != 0 ? dictRecord.id : null;
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        Intrinsics.checkNotNullParameter(conditions, "conditions");
        Intrinsics.checkNotNullParameter(id, "id");
        return new DictRecord(target, replacement, conditions, enabled, id);
    }

    /*
     * Описание специальных возможностей для содержимого объекта Parcelable.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /*
     * Value equality over every component property.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DictRecord)) {
            return false;
        }
        DictRecord other = (DictRecord) obj;
        if (!Intrinsics.areEqual(target, other.target)) {
            return false;
        }
        if (!Intrinsics.areEqual(replacement, other.replacement)) {
            return false;
        }
        if (!Intrinsics.areEqual(conditions, other.conditions)) {
            return false;
        }
        if (enabled != other.enabled) {
            return false;
        }
        return Intrinsics.areEqual(id, other.id);
    }

    /*
     * Hash code combining every component property.
     */
    @Override
    public int hashCode() {
        // Combines target, replacement, conditions, enabled and id with the usual multiply-by-31
        // scheme; replacement is folded in through d2_2.e, and the flag contributes 1231 or 1237.
        int hashCode = target.hashCode();
        return id.hashCode() + ((((conditions.hashCode() + d2_2.e(replacement, (hashCode * 31), 31)) * 31) + (enabled ? 1231 : 1237)) * 31);
    }

    /*
     * Render all property values of the instance in a readable form.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DictRecord(target=");
        sb.append(target);
        sb.append(", replacement=");
        sb.append(replacement);
        sb.append(", conditions=");
        sb.append(conditions);
        sb.append(", enabled=");
        sb.append(enabled);
        sb.append(", id=");
        return d2_2.l(sb, id, ')');
    }

    /*
     * Записывает данные объекта в данный объект Parcel.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(target);
        out.writeString(replacement);
        // Conditions are written as a count followed by each MatchMode name, so a reader must read
        // the int first and then that many strings. The set's iteration order fixes the written
        // order.
        Set set = conditions;
        out.writeInt(set.size());
        Iterator it = set.iterator();
        while (it.hasNext()) {
            out.writeString(((MatchMode) it.next()).name());
        }
        // The flag is written as an int, 1 for true and 0 for false.
        out.writeInt(enabled ? 1 : 0);
        out.writeString(id);
    }
}
