/*
 * Wraps a long array plus a count, where only the first size slots form the value; get, equals,
 * hashCode and toString each read just that prefix, so trailing slots in the array never affect
 * results.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.primitives.Longs;
import java.io.Serializable;

public final class ImmutableLongArray implements Serializable {
    /**
     * Shared zero-length instance, whose toString is "[]" and whose hashCode is 1.
     */
    public static final ImmutableLongArray EMPTY = new ImmutableLongArray(new long[0], 0);
    public final long[] values;
    public final int size;

    public ImmutableLongArray(long[] values, int size) {
        this.values = values;
        this.size = size;
    }

    public final long get(int i) {
        // Bounds are tested against size, not the array length, so an index at or past size throws
        // IndexOutOfBoundsException even when the array holds more.
        Preconditions.checkElementIndex(i, this.size);
        return this.values[i];
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ImmutableLongArray) {
            ImmutableLongArray other = (ImmutableLongArray)obj;
            if (other.size == this.size) {
                for (int i = 0; i < this.size; i++) {
                    if (this.get(i) != other.get(i)) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        for (int i = 0; i < this.size; i++) {
            // With {1, 2} and size 2 this gives (1*31+1)*31+2 = 994.
            hash = hash * 31 + Longs.hashCode(this.values[i]);
        }
        return hash;
    }

    @Override
    public final String toString() {
        int size = this.size;
        if (size == 0) {
            return "[]";
        }
        StringBuilder stringBuilder = new StringBuilder(size * 5);
        stringBuilder.append('[');
        stringBuilder.append(this.values[0]);
        for (int i = 1; i < this.size; i++) {
            stringBuilder.append(", ");
            stringBuilder.append(this.values[i]);
        }
        stringBuilder.append(']');
        return stringBuilder.toString();
    }
}
