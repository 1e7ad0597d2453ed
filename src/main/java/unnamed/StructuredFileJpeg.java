/*
 * Value type recording a parsed JPEG's segment list and three long byte positions for the scan
 * start, the scan data start and the end of image. Equality, hashing and toString cover all four
 * fields.
 */
package unnamed;

import java.util.ArrayList;

public final class StructuredFileJpeg {
    public final ArrayList segments;
    public final long sosStart;
    public final long scanDataStart;
    public final long eoi;

    public StructuredFileJpeg(ArrayList segments, long sosStart, long scanDataStart, long eoi) {
        this.segments = segments;
        this.sosStart = sosStart;
        this.scanDataStart = scanDataStart;
        this.eoi = eoi;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StructuredFileJpeg) {
                StructuredFileJpeg otherJpeg = (StructuredFileJpeg) other;
                // Segments are compared with ArrayList.equals, element by element in order, so the
                // same segments in a different order are unequal.
                if (this.segments.equals(otherJpeg.segments)
                        && this.sosStart == otherJpeg.sosStart
                        && this.scanDataStart == otherJpeg.scanDataStart
                        && this.eoi == otherJpeg.eoi) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash follows the times-31 pattern in field order, with each long folded in by the
        // helper and eoi added last.
        int hash = this.segments.hashCode() * 31;
        hash = TextUtils2.hashLong(hash, 31, this.sosStart);
        hash = TextUtils2.hashLong(hash, 31, this.scanDataStart);
        // Long.hashCode XORs the high and low halves, e.g. 5L gives 5 and 1L << 32 gives 1.
        return Long.hashCode(this.eoi) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StructuredFileJpeg(segments=");
        sb.append(this.segments);
        sb.append(", sosStart=");
        sb.append(this.sosStart);
        // The helper writes the scanDataStart label and value, then the eoi label. The final
        // helper call adds the eoi value and the closing parenthesis.
        HashCombiner.appendLongField(sb, ", scanDataStart=", this.scanDataStart, ", eoi=");
        return TextUtils2.appendLongSuffix(sb, this.eoi, ")");
    }
}
