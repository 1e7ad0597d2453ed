package unnamed;

// FrameRef: a stop of a footprint story's route: the photo it shows (its FootprintMedia id) and where it was taken.
public final class FrameRef {
    public final String frameId;
    public final Double latitude;
    public final Double longitude;

    public FrameRef(String frameId, Double latitude, Double longitude) {
        this.frameId = frameId;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
