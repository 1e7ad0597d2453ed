/*
 * Implements an immutable hash set over two arrays. table holds the elements in order for copying,
 * listing and size, while hashTable holds them at hashed slots that contains probes using
 * hashMask. EMPTY uses one zero-length array for both and reports size 0.
 */
package unnamed;

public final class RegularImmutableSet extends ImmutableSet {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final RegularImmutableSet EMPTY = new RegularImmutableSet(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);
    public final transient Object[] table;
    public final transient int hashSeed;
    public final transient Object[] hashTable;
    public final transient int hashMask;
    public final transient int size;

    public RegularImmutableSet(int hashSeed, int hashMask, int size, Object[] table, Object[] hashTable) {
        this.table = table;
        this.hashSeed = hashSeed;
        this.hashTable = hashTable;
        this.hashMask = hashMask;
        this.size = size;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] target) {
        Object[] source = this.table;
        int count = this.size;
        System.arraycopy(source, 0, target, offset, count);
        return offset + count;
    }

    @Override
    public final Object[] internalArray() {
        return this.table;
    }

    @Override
    public final boolean contains(Object object) {
        int n;
        // A null argument or an empty hash table gives false without hashing.
        if (object != null && (n = this.hashTable.length) != 0) {
            n = HashUtils.smear(object);
            while (true) {
                Object object2;
                // Masking keeps the probe inside hashTable and wraps from the end back to slot 0;
                // hashMask must be below hashTable.length.
                n &= this.hashMask;
                object2 = this.hashTable[n];
                // An empty slot ends the probe chain, so the table needs at least one null slot
                // for the loop to stop on a missing element.
                if (object2 == null) {
                    return false;
                }
                if (object2.equals(object)) break;
                ++n;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int internalLength() {
        return this.size;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final UnmodifiableIterator listIterator2() {
        return this.listView().listIterator(0);
    }

    @Override
    public final int hashCode() {
        // Returns the stored seed as it is instead of hashing the elements; EMPTY returns 0.
        return this.hashSeed;
    }

    @Override
    public final com.google.common.collect.ImmutableList asList() {
        return com.google.common.collect.ImmutableList.fromArray(this.size, this.table);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
