/*
 * A map entry with a fixed key and value plus prev and next links, so entries can be chained into
 * a doubly linked list while staying read-only through the Map.Entry interface.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry implements Map.Entry {
    public final Object key;

    public final Object value;
    /**
     * Only these links are mutable; the code that builds the list sets them, and a new entry
     * starts with both null.
     */
    public LinkedEntry prev;
    public LinkedEntry next;

    public LinkedEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if(o == this) return true;
        if(!(o instanceof LinkedEntry)) return false;
        LinkedEntry e = (LinkedEntry) o;
        return key.equals(e.key) && value == e.value;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        return key.hashCode() ^ value.hashCode();
    }

    @Override
    public final Object setValue(Object value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return key + "=" + value;
    }
}
