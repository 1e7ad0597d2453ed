/*
 * Static helpers that build android.media.metrics EditingEndedEvent and MediaItemInfo objects:
 * callers create a builder, pass it through the setters below, then build it themselves. Every
 * helper forwards its argument to the matching builder method unchanged, with no checks or
 * conversion. Only the two factories and setFullProgress return a builder; the rest discard what
 * the builder call returns.
 */
package unnamed;

import android.media.metrics.EditingEndedEvent;
import android.media.metrics.MediaItemInfo;

public abstract class MediaEditingBuilders {

    public static EditingEndedEvent.Builder newEditingEndedBuilder(int outcome) {
        return new EditingEndedEvent.Builder(outcome);
    }

    /**
     * Same as setFinalProgressPercent with 100, but returns the builder so the call can be
     * chained.
     */
    public static EditingEndedEvent.Builder setFullProgress(EditingEndedEvent.Builder builder) {
        return builder.setFinalProgressPercent(100f);
    }

    public static MediaItemInfo.Builder newMediaItemInfoBuilder() {
        return new MediaItemInfo.Builder();
    }

    /**
     * Each markOperationType helper adds the one fixed value in its method name; calling several
     * adds each of them to the same builder.
     */
    public static void markOperationType1(EditingEndedEvent.Builder b) {
        b.addOperationType(1L);
    }

    public static void markOperationType2(EditingEndedEvent.Builder b) {
        b.addOperationType(2L);
    }

    public static void markOperationType4(EditingEndedEvent.Builder b) {
        b.addOperationType(4L);
    }

    public static void markOperationType8(EditingEndedEvent.Builder b) {
        b.addOperationType(8L);
    }

    public static void markOperationType16(EditingEndedEvent.Builder b) {
        b.addOperationType(16L);
    }

    public static void markOperationType32(EditingEndedEvent.Builder b) {
        b.addOperationType(32L);
    }

    public static void markOperationType128(EditingEndedEvent.Builder b) {
        b.addOperationType(128L);
    }

    public static void setFinalProgressPercent(EditingEndedEvent.Builder b, float pct) {
        b.setFinalProgressPercent(pct);
    }

    /**
     * Can be called once per input item, each call adding another entry, whereas
     * setOutputMediaItemInfo sets the single output entry.
     */
    public static void addInputMediaItemInfo(EditingEndedEvent.Builder b, MediaItemInfo info) {
        b.addInputMediaItemInfo(info);
    }

    public static void setOutputMediaItemInfo(EditingEndedEvent.Builder b, MediaItemInfo info) {
        b.setOutputMediaItemInfo(info);
    }

    public static void setMuxerName(EditingEndedEvent.Builder b, String muxer) {
        b.setMuxerName(muxer);
    }

    public static void setContainerMimeType(MediaItemInfo.Builder b, String mime) {
        b.setContainerMimeType(mime);
    }

    public static void addCodecName(MediaItemInfo.Builder b, String codec) {
        b.addCodecName(codec);
    }

    /**
     * Like addCodecName, this adds to the values already given rather than replacing them.
     */
    public static void addDataType(MediaItemInfo.Builder b, long type) {
        b.addDataType(type);
    }

    public static void setDurationMillis(MediaItemInfo.Builder b, long ms) {
        b.setDurationMillis(ms);
    }

    public static void setVideoSampleCount(MediaItemInfo.Builder b, long count) {
        b.setVideoSampleCount(count);
    }

    public static void setAudioSampleRateHz(MediaItemInfo.Builder b, int hz) {
        b.setAudioSampleRateHz(hz);
    }

    public static void setAudioChannelCount(MediaItemInfo.Builder b, int channels) {
        b.setAudioChannelCount(channels);
    }

    public static void setVideoDataSpace(MediaItemInfo.Builder b, int dataspace) {
        b.setVideoDataSpace(dataspace);
    }

    public static void setClipDurationMillis(MediaItemInfo.Builder b, long ms) {
        b.setClipDurationMillis(ms);
    }
}
