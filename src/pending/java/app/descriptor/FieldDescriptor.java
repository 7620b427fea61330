/*
 * Names a field and attaches a map of properties to it. Two descriptors are equal only when both
 * the name and the map are equal, and the hash code follows the same two parts.
 */
package app.descriptor;

import app.encoding.SingleProperty;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String str, Map map) {
        this.name = str;
        this.properties = map;
    }

    public static SingleProperty forSingleProperty(String str) {
        return new SingleProperty(str, 1);
    }

    public static FieldDescriptor withNoProperties(String str) {
        // Uses the immutable empty map, so equal names give equal descriptors with equal hashes.
        return new FieldDescriptor(str, Collections.emptyMap());
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
    }

    public final int hashCode() {
        // Example: a name with hash 5 and an empty map (hash 0) gives 31 * 5 + 0 = 155.
        int hashCode = 31 * this.name.hashCode();
        return this.properties.hashCode() + hashCode;
    }

    public final String toString() {
        // Only the map's values are printed; its keys are left out.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
