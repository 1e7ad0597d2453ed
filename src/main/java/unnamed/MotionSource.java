// The source of the profile cover's motion preview: the media item, its kind (MotionState), aspect ratio, start position and an optional poster; MediaSelectionScreen shows its duration when one is set.
package unnamed;

public final class MotionSource {
    public final ItemMetadata2 item;
    public final MotionState kind;
    public final float aspectRatio;
    public final long startMs;
    public final Object poster;
    public long durationMs;

    public MotionSource(ItemMetadata2 item, MotionState kind, float aspectRatio, long startMs, Object poster) {
        this.item = item;
        this.kind = kind;
        this.aspectRatio = aspectRatio;
        this.startMs = startMs;
        this.poster = poster;
    }
}
