/*
 * Lookups binary-search only the first size keys. put overwrites a present key, reuses a deleted
 * slot at the insertion point, or shifts the tail right to make room, growing both arrays
 * together. Capacity is found by rounding a byte count up to the first 2^n - 12 that fits it and
 * dividing by 4.
 */
package unnamed;

import java.util.Arrays;
import kotlin.collections.ArraysKt;

/**
 * Int-to-object map kept in parallel arrays sorted by key. Entries marked with DELETED
 * count as deleted.
 */
public final class SparseObjectArray implements Cloneable {
    /** Marker for a deleted entry. */
    static final Object DELETED = new Object();

    public int[] keys;
    public int size;
    public Object[] values;

    /**
     * Trace: 4 and 20 are too small, 52 fits, so the arrays start with 52 / 4 = 13 entries.
     */
    public SparseObjectArray() {
        // Round 40 bytes up to the next allocation-friendly size, then convert to an entry count.
        int capacityBytes = 40;
        for (int shift = 4; shift < 32; shift++) {
            int candidate = (1 << shift) - 12;
            if (capacityBytes <= candidate) {
                capacityBytes = candidate;
                break;
            }
        }
        int capacity = capacityBytes / 4;
        this.keys = new int[capacity];
        this.values = new Object[capacity];
    }

    @Override
    public final SparseObjectArray clone() {
        try {
            SparseObjectArray sparseObjectArray = (SparseObjectArray) super.clone();
            sparseObjectArray.keys = (int[]) this.keys.clone();
            sparseObjectArray.values = (Object[]) this.values.clone();
            return sparseObjectArray;
        } catch (CloneNotSupportedException unused) {
            throw new AssertionError();
        }
    }

    /**
     * Returns null for an absent key and for a deleted entry, so a stored null, a deleted key and
     * a missing key look the same.
     */
    public final Object get(int i) {
        int iBinarySearchInts = Arrays.binarySearch(this.keys, 0, this.size, i);
        if (iBinarySearchInts >= 0) {
            Object obj = this.values[iBinarySearchInts];
            if (obj != DELETED) {
                return obj;
            }
        }
        return null;
    }

    public final void put(int i, Object obj) {
        int iBinarySearchInts = Arrays.binarySearch(this.keys, 0, this.size, i);
        // An exact match is overwritten, which also revives a deleted entry.
        if (iBinarySearchInts >= 0) {
            this.values[iBinarySearchInts] = obj;
            return;
        }
        // The bitwise complement turns the negative search result into the insertion point. A
        // deleted slot there can take the key directly: the key is above the one before that slot
        // and below the one the slot held, so order is kept without shifting.
        int i2 = ~iBinarySearchInts;
        if (i2 < this.size && this.values[i2] == DELETED) {
            this.keys[i2] = i;
            this.values[i2] = obj;
            return;
        }
        // Example: at size 13, (13 + 1) * 4 = 56 bytes; 52 is too small, so it rounds to 116,
        // giving 29 entries.
        if (this.size >= this.keys.length) {
            int capacityBytes = (this.size + 1) * 4;
            for (int shift = 4; shift < 32; shift++) {
                int candidate = (1 << shift) - 12;
                if (capacityBytes <= candidate) {
                    capacityBytes = candidate;
                    break;
                }
            }
            int capacity = capacityBytes / 4;
            this.keys = Arrays.copyOf(this.keys, capacity);
            this.values = Arrays.copyOf(this.values, capacity);
        }
        int i3 = this.size;
        // Entries from the insertion point to size - 1 move one place right in both arrays,
        // opening the slot for the new key.
        if (i3 - i2 != 0) {
            int[] iArr = this.keys;
            int i4 = i2 + 1;
            ArraysKt.copyInto(iArr, iArr, i4, i2, i3);
            Object[] objArr = this.values;
            Object[] objArr2 = this.values;
            ArraysKt.copyInto(objArr, objArr2, i4, i2, this.size);
        }
        this.keys[i2] = i;
        this.values[i2] = obj;
        this.size++;
    }

    /**
     * The bound is the arrays' length rather than size, and a DELETED marker is returned as it is.
     */
    public final Object valueAt(int i) {
        if (i >= this.values.length) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return this.values[i];
    }

    @Override
    public final String toString() {
        int i = this.size;
        if (i <= 0) {
            return "{}";
        }
        // The builder is sized at 28 characters per entry; a value that is this map itself prints
        // as (this Map) instead of recursing.
        StringBuilder sb = new StringBuilder(i * 28);
        sb.append('{');
        for (int i2 = 0; i2 < this.size; i2++) {
            if (i2 > 0) {
                sb.append(", ");
            }
            sb.append(this.keys[i2]);
            sb.append('=');
            Object obj = valueAt(i2);
            if (obj == this) {
                sb.append("(this Map)");
            } else {
                sb.append(obj);
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
