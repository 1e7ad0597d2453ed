package unnamed;

import java.util.List;

/** A parsed Samsung motion photo trailer: the embedded video's length, the other entries, and the names of other video entries. */
public final class MotionPhotoInfo {
    public final long dataLength;
    public final List payloads;
    public final List videoNames;

    public MotionPhotoInfo(long dataLength, List payloads, List videoNames) {
        payloads.getClass();
        videoNames.getClass();
        this.dataLength = dataLength;
        this.payloads = payloads;
        this.videoNames = videoNames;
    }
}
