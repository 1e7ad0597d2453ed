package unnamed;

/**
 * Maps a frame time in nanoseconds to an adjusted time for a region.
 */
public interface TimeAdjuster {
    long adjust(FrameRegion region, long timeNs, FrameContext context, long signedTimestamp);
}
