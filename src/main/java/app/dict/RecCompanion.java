/*
 * Gives access to RecSerializer's single instance, the serializer for DictRule.
 */
package app.dict;

import kotlinx.serialization.KSerializer;

public final class RecCompanion {
    public final KSerializer serializer() {
        return RecSerializer.INSTANCE;
    }
}
