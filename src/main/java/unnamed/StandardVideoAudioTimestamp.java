/*
 * Immutable pair of a source index and a presentation time in microseconds, compared by both
 * fields.
 */
package unnamed;

public final class StandardVideoAudioTimestamp {
    public final int sourceIndex;
    public final long presentationTimeUs;

    /**
     * The time comes first in the argument list, ahead of the index, which is the reverse of the
     * field order.
     */
    public StandardVideoAudioTimestamp(long j, int i) {
        this.sourceIndex = i;
        this.presentationTimeUs = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StandardVideoAudioTimestamp)) {
            return false;
        }
        StandardVideoAudioTimestamp standardVideoAudioTimestamp = (StandardVideoAudioTimestamp) obj;
        return this.sourceIndex == standardVideoAudioTimestamp.sourceIndex && this.presentationTimeUs == standardVideoAudioTimestamp.presentationTimeUs;
    }

    public final int hashCode() {
        // For example, sourceIndex 2 and time 5 hash to 2 times 31 plus 5, which is 67.
        return Long.hashCode(this.presentationTimeUs) + (Integer.hashCode(this.sourceIndex) * 31);
    }

    public final String toString() {
        return "StandardVideoAudioTimestamp(sourceIndex=" + this.sourceIndex + ", presentationTimeUs=" + this.presentationTimeUs + ")";
    }
}
