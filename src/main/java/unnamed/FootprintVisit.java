/*
 * Value record of one stop visit: the stop index, arrival and departure times in seconds, the live
 * dwell in milliseconds and the playback position in seconds where the visit begins. Equality and
 * hashing cover all five fields, so records that differ in any one field are distinct.
 */
package unnamed;

/** One visited stop's dwell + the playback offset where it starts. */
public final class FootprintVisit {
    public final int stopIndex;
    public final float arrivalSeconds;
    public final float departureSeconds;
    public final long liveDurationMs;
    public final float playbackStartSeconds;

    /**
     * The parameter order differs from the field order: the three float times come first, then the
     * stop index and the live duration.
     */
    public FootprintVisit(float arrivalSeconds, float departureSeconds, float playbackStartSeconds, int stopIndex, long liveDurationMs) {
        this.stopIndex = stopIndex;
        this.arrivalSeconds = arrivalSeconds;
        this.departureSeconds = departureSeconds;
        this.liveDurationMs = liveDurationMs;
        this.playbackStartSeconds = playbackStartSeconds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FootprintVisit)) return false;
        FootprintVisit that = (FootprintVisit) other;
        if (this.stopIndex != that.stopIndex) return false;
        // Float.compare is used instead of == so that NaN equals NaN and 0.0f differs from -0.0f,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.arrivalSeconds, that.arrivalSeconds) != 0) return false;
        if (Float.compare(this.departureSeconds, that.departureSeconds) != 0) return false;
        if (this.liveDurationMs != that.liveDurationMs) return false;
        return Float.compare(this.playbackStartSeconds, that.playbackStartSeconds) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in a fixed order (stopIndex, arrival, departure,
        // liveDurationMs), each step through a TextUtils2 helper with multiplier 31; the playback
        // start is added last without another multiply.
        int result = Integer.hashCode(stopIndex) * 31;
        result = TextUtils2.hashFloat(arrivalSeconds, result, 31);
        result = TextUtils2.hashLong(TextUtils2.hashFloat(departureSeconds, result, 31), 31, liveDurationMs);
        return Float.hashCode(playbackStartSeconds) + result;
    }

    @Override
    public final String toString() {
        int stopIndex = this.stopIndex;
        float arrivalSeconds = this.arrivalSeconds;
        float departureSeconds = this.departureSeconds;
        long liveDurationMs = this.liveDurationMs;
        float playbackStartSeconds = this.playbackStartSeconds;
        return "FootprintVisit(stopIndex=" + stopIndex + ", arrivalSeconds=" + arrivalSeconds + ", departureSeconds=" + departureSeconds + ", liveDurationMs=" + liveDurationMs + ", playbackStartSeconds=" + playbackStartSeconds + ")";
    }
}
