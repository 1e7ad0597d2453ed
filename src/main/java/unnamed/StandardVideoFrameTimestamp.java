/*
 * Value pair of a presentation time in microseconds and a repaired flag, with field-wise equality.
 */
package unnamed;

public final class StandardVideoFrameTimestamp {
    public final long presentationTimeUs;
    public final boolean repaired;

    public StandardVideoFrameTimestamp(long presentationTimeUs, boolean repaired) {
        this.presentationTimeUs = presentationTimeUs;
        this.repaired = repaired;
    }

    public final boolean isRepaired() {
        return this.repaired;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StandardVideoFrameTimestamp)) {
            return false;
        }
        StandardVideoFrameTimestamp other = (StandardVideoFrameTimestamp) obj;
        return this.presentationTimeUs == other.presentationTimeUs && this.repaired == other.repaired;
    }

    @Override
    public final int hashCode() {
        // Example: presentationTimeUs 1 and repaired false give 1 * 31 + 1237 = 1268, since
        // Boolean.hashCode(false) is 1237.
        return Boolean.hashCode(this.repaired) + (Long.hashCode(this.presentationTimeUs) * 31);
    }

    @Override
    public final String toString() {
        return "StandardVideoFrameTimestamp(presentationTimeUs=" + this.presentationTimeUs + ", repaired=" + this.repaired + ")";
    }
}
