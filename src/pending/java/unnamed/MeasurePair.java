/*
 * Pairs a track request with a logger; both are fixed at construction.
 */
package unnamed;

public final class MeasurePair {
    public final TrackRequest request;
    public final Logger2 logger;

    public MeasurePair(TrackRequest trackRequest, Logger2 logger2) {
        this.request = trackRequest;
        this.logger = logger2;
    }
}
