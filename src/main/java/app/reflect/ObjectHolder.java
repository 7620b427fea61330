/*
 * A mutable, serializable box for one object; toString prints the value and gives "null" when it
 * is empty.
 */
package app.reflect;

import java.io.Serializable;

public final class ObjectHolder implements Serializable {
    public Object value;

    public final String toString() {
        return String.valueOf(this.value);
    }
}
