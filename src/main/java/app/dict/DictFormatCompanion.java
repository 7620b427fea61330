/*
 * Returns the shared DictFormatSerializer instance used for the record-list format.
 */
package app.dict;

import kotlinx.serialization.KSerializer;


public final class DictFormatCompanion {
    public final KSerializer serializer() {
        return DictFormatSerializer.INSTANCE;
    }
}
