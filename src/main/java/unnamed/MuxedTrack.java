package unnamed;

import android.media.MediaFormat;
import java.util.List;

/** A track copied as it is into the Live encoder's MP4 (the source video's audio): its format and its samples (AudioSample). */
public final class MuxedTrack {
    public final MediaFormat format;
    public final List samples;

    public MuxedTrack(MediaFormat format, List samples) {
        this.format = format;
        this.samples = samples;
    }
}
