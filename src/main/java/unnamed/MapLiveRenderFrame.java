/*
 * Value object pairing a source index with a timestamp in microseconds, with equality, hashing and
 * a string form built from both fields. Two frames are equal only when both the index and the
 * timestamp match.
 */
package unnamed;

public final class MapLiveRenderFrame {
    public final int sourceIndex;
    public final long timestampUs;

    /**
     * Takes the timestamp before the index, the reverse of the order used by toString and the
     * hash.
     */
    public MapLiveRenderFrame(long timestampUs, int sourceIndex) {
        this.sourceIndex = sourceIndex;
        this.timestampUs = timestampUs;
    }

    public final int getSourceIndex() {
        return this.sourceIndex;
    }

    public final long getTimestampUs() {
        return this.timestampUs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapLiveRenderFrame)) {
            return false;
        }
        MapLiveRenderFrame frame = (MapLiveRenderFrame) other;
        if (this.sourceIndex != frame.sourceIndex) {
            return false;
        }
        return this.timestampUs == frame.timestampUs;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * hash(sourceIndex) + hash(timestampUs); for example index 2 and
        // timestamp 5 give 62 + 5 = 67.
        int hash = Integer.hashCode(this.sourceIndex) * 31;
        return Long.hashCode(this.timestampUs) + hash;
    }

    @Override
    public final String toString() {
        return "MapLiveRenderFrame(sourceIndex=" + this.sourceIndex + ", timestampUs=" + this.timestampUs + ")";
    }
}
