/*
 * Immutable value pair recording an exclusive end offset and a candidate count, with field-wise
 * equality, hashing and a readable toString.
 */
package unnamed;

public final class JpegStructuredEnd {
    public final long endExclusive;
    public final int candidates;

    public JpegStructuredEnd(long j, int i) {
        this.endExclusive = j;
        this.candidates = i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JpegStructuredEnd)) {
            return false;
        }
        JpegStructuredEnd jpegStructuredEnd = (JpegStructuredEnd) obj;
        return this.endExclusive == jpegStructuredEnd.endExclusive && this.candidates == jpegStructuredEnd.candidates;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines as 31 × Long.hashCode(endExclusive) + candidates. For example, endExclusive 10
        // with candidates 2 gives 10 × 31 + 2 = 312.
        return Integer.hashCode(this.candidates) + (Long.hashCode(this.endExclusive) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "JpegStructuredEnd(endExclusive=" + this.endExclusive + ", candidates=" + this.candidates + ')';
    }
}
