/*
 * A mutable, serializable box for one boolean; toString prints the value.
 */
package app.reflect;

import java.io.Serializable;

public final class BooleanHolder implements Serializable {
    public boolean value;

    public final String toString() {
        return String.valueOf(this.value);
    }
}
