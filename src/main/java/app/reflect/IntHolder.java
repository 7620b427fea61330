/*
 * A mutable, serializable box for one int; toString prints the value.
 */
package app.reflect;

import java.io.Serializable;

public final class IntHolder implements Serializable {
    public int value;

    public final String toString() {
        return String.valueOf(this.value);
    }
}
