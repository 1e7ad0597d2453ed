package unnamed;

/**
 * A period of media whose tracks can be prepared, selected, read and sought.
 */
public interface MediaPeriod extends BufferedLoader {
    /**
     * Starts preparation.
     *
     * @param callback The callback for this period.
     * @param positionUs The requested playback position in microseconds.
     */
    void prepare(PeriodCallback callback, long positionUs);

    /**
     * Rethrows a stored preparation failure, if any.
     */
    void maybeThrowPrepareError();

    /**
     * Returns the track groups that belong to this period.
     */
    TrackGroupSet getTrackGroups();

    /**
     * Performs a track selection.
     *
     * @param selections The renderer track selections.
     * @param mayRetainStreamFlags Which existing streams may be retained.
     * @param streams The existing streams, indexed by renderer.
     * @param streamResetFlags Filled in with which streams have been reset.
     * @param positionUs The playback position in microseconds.
     * @return The position from which playback will start.
     */
    long selectTracks(
            TrackChoice[] selections,
            boolean[] mayRetainStreamFlags,
            SampleSource[] streams,
            boolean[] streamResetFlags,
            long positionUs);

    void discardBuffer();

    long readDiscontinuity();

    /**
     * Returns the position actually sought to, which may differ from the one asked for.
     */
    long seekToUs(long positionUs, SeekSettings parameters);

    long getAdjustedSeekPositionUs(long positionUs);

    void discardBufferTo(long positionUs);

    /**
     * Returns {@link Long#MIN_VALUE} unless overridden.
     */
    default long getNextLoadPositionUs(long positionUs) {
        // Long.MIN_VALUE stands for no further load position.
        return Long.MIN_VALUE;
    }
}
