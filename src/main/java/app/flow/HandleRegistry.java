package app.flow;

import java.util.LinkedHashSet;
import java.util.Set;

/** Handles still held (e.g. by running completion listeners); release drops one once it is done. */
public final class HandleRegistry {
    public final Set<Object> handles = new LinkedHashSet<>();

    public void release(Object handle) {
        handles.remove(handle);
    }
}
