/*
 * A mutable, serializable box for one long; toString prints the value.
 */
package app.reflect;

import java.io.Serializable;

public final class LongHolder implements Serializable {
    public long value;

    public final String toString() {
        return String.valueOf(this.value);
    }
}
