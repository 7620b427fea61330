package app.dict;

import app.serializers.ValueSerializer;

public final class DictFormatCompanion {
    /**
     * Returns the shared singleton serializer; no new instance is created.
     */
    public final ValueSerializer serializer() {
        return DictFormatSerializer.INSTANCE;
    }
}
