package app.backup;

import java.util.LinkedHashMap;

public abstract class LinkedRegistry {
    /**
     * Shared by all users. It keeps insertion order and has no synchronization of its own.
     */
    public static final LinkedHashMap registry = new LinkedHashMap();
}
