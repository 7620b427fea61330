package app.dict;

/**
 * Returns the shared DictRule serializer, always the same instance.
 */
public final class RecCompanion {
    public final p8.b_2 serializer() {
        return RecSerializer.INSTANCE;
    }
}
