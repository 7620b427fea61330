/*
 * Serializable wrapper for a list of DictRule records; its single element uses an ArrayList
 * serializer built on RecSerializer.
 */
package app.dict;

import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class RecordList {
    public static final DictFormatCompanion Companion = new DictFormatCompanion();
    public static final KSerializer[] childSerializers = {new ArrayListSerializer(RecSerializer.INSTANCE)};
    public final List records;

    public RecordList(int i, List list) {
        // Bit 1 of i marks that the records element was decoded; without it, construction throws a
        // missing-field exception against DictFormatSerializer's descriptor.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, DictFormatSerializer.descriptor);
            throw null;
        }
        this.records = list;
    }

    public RecordList(ArrayList arrayList) {
        this.records = arrayList;
    }
}
