package app.core;

import java.util.LinkedHashSet;

public final class ObserverRegistry implements Registry {
    /**
     * LinkedHashSet keeps observers in insertion order and drops duplicates.
     */
    public final LinkedHashSet observers = new LinkedHashSet();
    public boolean active = false;

}
