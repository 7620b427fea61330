/*
 * Gives access to the shared DictRecordSerializer instance for DictRecord.
 */
package app.langdialog;

import kotlinx.serialization.KSerializer;

public final class DictRecordCompanion {
    public final KSerializer serializer() {
        return DictRecordSerializer.INSTANCE;
    }
}
