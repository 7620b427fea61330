/*
 * Shared Marker sentinels that name registration, completion and cancellation states, an absent
 * result and a parameter clause. Each constant is a separate object, created once when the class
 * loads.
 */
package app.util;

import app.symbols.Marker;

public abstract class StateKeys {
    public static final Marker STATE_REGISTERED = new Marker("STATE_REG", 4);
    public static final Marker STATE_COMPLETED = new Marker("STATE_COMPLETED", 4);
    public static final Marker STATE_CANCELLED = new Marker("STATE_CANCELLED", 4);
    public static final Marker NO_RESULT = new Marker("NO_RESULT", 4);
    public static final Marker PARAM_CLAUSE_0 = new Marker("PARAM_CLAUSE_0", 4);
}
