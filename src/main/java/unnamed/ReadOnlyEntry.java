/*
 * Immutable Map.Entry whose kind selects its contract. Kind 0 follows the Map.Entry rules for
 * equals, hashCode and toString, while any other kind falls back to Object's identity-based
 * versions. Keys and values are returned the same way for every kind, and setValue always throws.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public class ReadOnlyEntry implements Map.Entry, KMappedMarker {
    public final int kind;
    public final Object key;
    public final Object value;

    public ReadOnlyEntry(int kind, Object key, Object value) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        switch (kind) {
            case 0: return key;
            default: return key;
        }
    }

    @Override
    public Object getValue() {
        switch (kind) {
            case 0: return value;
            default: return value;
        }
    }

    @Override
    public int hashCode() {
        switch (kind) {
            case 0: {
                Object k = key;
                int kh = k != null ? k.hashCode() : 0;
                // The value goes through getValue rather than the field, so a subclass overriding
                // getValue also changes the hash. For key "a" and a null value the hash is 97 ^ 0
                // = 97.
                Object v = getValue();
                int vh = v != null ? v.hashCode() : 0;
                return kh ^ vh;
            }
            default: {
                return super.hashCode();
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        switch (kind) {
            case 0: {
                // Equal to any Map.Entry with equal key and value
                Map.Entry e = null;
                if (other instanceof Map.Entry) {
                    e = (Map.Entry) other;
                }
                // Null keys and values match nulls, and the other entry may be any Map.Entry
                // implementation.
                return e != null && Intrinsics.areEqual(e.getKey(), key) && Intrinsics.areEqual(e.getValue(), getValue());
            }
            default: {
                return super.equals(other);
            }
        }
    }

    @Override
    public Object setValue(Object value) {
        switch (kind) {
            case 0:
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0: return key + "=" + getValue();
            default: return super.toString();
        }
    }
}
