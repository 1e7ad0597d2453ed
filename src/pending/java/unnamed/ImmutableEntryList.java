/*
 * Presents a CompactMap's pairs as an immutable list of entries, read straight from the map's flat
 * array. Pair i has its key at 2i plus f and its value at 2i plus f xor 1, so f, if it is 0 or 1,
 * decides which slot of each pair holds the key.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableEntryList extends com.google.common.collect.ImmutableList {
    public final CompactMap c;

    public ImmutableEntryList(CompactMap compactMap) {
        super();
        this.c = compactMap;
    }

    @Override
    public final boolean f() {
        return true;
    }

    @Override
    public final Object get(int i10) {
        CompactMap map = this.c;
        // The index is checked against the map's pair count g before the array is read.
        CollectionPredicate.D(i10, map.g);
        Object[] entries = map.e;
        // With f of 1 and i of 3, the key comes from slot 7 and the value from slot 6.
        int index = i10 * 2;
        int offset = map.f;
        Object key = entries[index + offset];
        Objects.requireNonNull(key);
        Object value = entries[index + (offset ^ 1)];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final int size() {
        // The size is the map's pair count, not the array length.
        return this.c.g;
    }
}
