/*
 * Pairs a name with a map of extra properties keyed by class; two descriptors are equal exactly
 * when both name and map are equal, and hashCode combines the same two parts, so it agrees with
 * equals.
 */
package app.descriptor;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * Builds a descriptor with no properties, so a("x") equals any other descriptor named "x"
     * whose map is also empty.
     */
    public static FieldDescriptor a(String name) {
        return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) o;
        return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
    }

    @Override
    public int hashCode() {
        // For an empty map the map hash is 0, so the result is just name.hashCode() * 31; a null
        // name or map makes this method and equals throw NullPointerException.
        return (this.name.hashCode() * 31) + this.properties.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("FieldDescriptor{name=");
        builder.append(this.name);
        builder.append(", properties=");
        // Only the map's values are printed, so properties under different keys but with equal
        // values print the same.
        builder.append(this.properties.values());
        builder.append("}");
        return builder.toString();
    }
}
