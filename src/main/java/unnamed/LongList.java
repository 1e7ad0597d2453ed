/*
 * A growable list of primitive longs: a backing array plus a count of used slots. add grows the
 * array when it is full, and equals, hashCode and toString all look only at the first size slots.
 */
package unnamed;

import androidx.collection.internal.ContainerHelpersKt;
import java.util.Arrays;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

public final class LongList {
    public int size;

    /**
     * Only the indices below size hold list values; any slots past size are spare capacity that
     * add fills later.
     */
    public long[] elements;

    public LongList() {
        this(16);
    }

    public LongList(int initialCapacity) {
        // A zero capacity uses the shared empty array instead of allocating, so the first add must
        // grow it.
        this.elements = initialCapacity == 0 ? ContainerHelpersKt.EMPTY_LONGS : new long[initialCapacity];
    }

    public final void add(long value) {
        int size = this.size + 1;
        long[] current = this.elements;
        if (current.length < size) {
            // Growth is to the larger of the needed size and 1.5 times the old length. For
            // example, a full array of 16 grows to 24, and an empty shared array grows to 1.
            this.elements = Arrays.copyOf(current, Math.max(size, (current.length * 3) / 2));
        }
        long[] target = this.elements;
        int index = this.size;
        target[index] = value;
        this.size = index + 1;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (!(other instanceof LongList)) {
            return false;
        }
        LongList longList = (LongList) other;
        int otherSize = longList.size;
        int size = this.size;
        if (otherSize != size) {
            return false;
        }
        long[] elements = this.elements;
        long[] otherElements = longList.elements;
        // Only the first size elements are compared, so lists with different spare capacity can
        // still be equal.
        IntProgression intProgression = RangesKt.until(0, size);
        int first = intProgression.getFirst();
        int last = intProgression.getLast();
        if (first > last) {
            return true;
        }
        int index = first;
        while (elements[index] == otherElements[index]) {
            if (index == last) {
                return true;
            }
            index++;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long[] elements = this.elements;
        int size = this.size;
        int hash = 0;
        for (int index = 0; index < size; index++) {
            // Each element adds its hash times 31 to a plain sum, so equal lists always give equal
            // hashes.
            hash += Long.hashCode(elements[index]) * 31;
        }
        return hash;
    }

    @Override // java.lang.Object
    public final String toString() {
        long value;
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        long[] elements = this.elements;
        int size = this.size;
        for (int index = 0; index < size; index++) {
            value = elements[index];
            if (index == -1) {
                sb.append((CharSequence) "...");
                return sb.toString();
            }
            if (index != 0) {
                sb.append((CharSequence) ", ");
            }
            sb.append(value);
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }
}
