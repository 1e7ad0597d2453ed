/*
 * Inclusive range of longs with step 1 that can be iterated and compared by value. An interval is
 * empty when first exceeds last; EMPTY (1..0) is one such interval, and all empty intervals are
 * equal and hash to -1.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.ranges.LongProgressionIterator;

public final class LongInterval implements Iterable, KMappedMarker {
    public static final LongInterval EMPTY = new LongInterval(1, 0);
    public final long first;
    public final long last;
    public final long step;

    public LongInterval(long j, long j2) {
        this.first = j;
        // Any long modulo 1 is 0, so j5 is always 0 and last equals the given end; for 3 and 7,
        // last stays 7.
        if (j < j2) {
            long j3 = j2 % 1;
            if (j3 < 0) {
                j3 += 1;
            }
            long j4 = j % 1;
            if (j4 < 0) {
                j4 += 1;
            }
            long j5 = (j3 - j4) % 1;
            if (j5 < 0) {
                j5 += 1;
            }
            j2 -= j5;
        }
        this.last = j2;
        this.step = 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LongInterval) {
            // Two empty intervals are equal whatever their bounds, so 5..2 equals 1..0.
            if (!isEmpty() || !((LongInterval) obj).isEmpty()) {
                LongInterval longInterval = (LongInterval) obj;
                if (this.first != longInterval.first || this.last != longInterval.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        int hashCode = Long.hashCode(this.first) * 31;
        return Long.hashCode(this.last) + hashCode;
    }

    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final Iterator iterator() {
        long j = this.last;
        long j2 = this.step;
        long j3 = this.first;
        // Counts from first to last inclusive; an empty interval yields no elements.
        return new LongProgressionIterator(j3, j, j2);
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
