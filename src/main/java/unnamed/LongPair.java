/*
 * Immutable pair of longs with value equality. first is compared through LongUtil.equal and second
 * with ==, and hashCode is 31 times first's hash plus second's hash.
 */
package unnamed;

public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(long j, long j2) {
        this.first = j;
        this.second = j2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongPair)) {
            return false;
        }
        LongPair longPair = (LongPair) obj;
        if (!LongUtil.equal(this.first, longPair.first) || this.second != longPair.second) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Long.hashCode(this.second) + (Long.hashCode(this.first) * 31);
    }
}
