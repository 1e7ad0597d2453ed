/*
 * Immutable description of video work. It holds frame timestamps in microseconds, sync frame
 * indices, size, rotation, frame rate, MIME type, a video track index and an optional audio track
 * index. copy builds a changed version, controlled by a bit mask. isAudioFirst and describeTracks
 * derive the track order, and equals and hashCode cover all nine fields.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPlan {
    public final List frameTimestampsUs;
    public final Set syncFrameIndices;
    public final int width;
    public final int height;
    public final int rotation;
    public final int frameRate;
    public final String videoMimeType;
    public final int videoTrackIndex;
    public final Integer audioTrackIndex;

    /**
     * The constructor checks nothing. The null checks for the two collections happen only in copy.
     */
    public VideoPlan(List list, Set set, int i, int i2, int i3, int i4, String str, int i5, Integer num) {
        this.frameTimestampsUs = list;
        this.syncFrameIndices = set;
        this.width = i;
        this.height = i2;
        this.rotation = i3;
        this.frameRate = i4;
        this.videoMimeType = str;
        this.videoTrackIndex = i5;
        this.audioTrackIndex = num;
    }

    /**
     * Bit 1 keeps the source timestamps, bit 2 keeps the source sync indices and bit 0x10 keeps
     * the source rotation. Width, height, frame rate, MIME type and both track indices always come
     * from the source. For example, mask 0x01 keeps the timestamps but uses the given sync set and
     * rotation.
     */
    public static VideoPlan copy(VideoPlan source, List frameTimestampsUs, Set syncFrameIndices, int rotation, int mask) {
        if ((mask & 1) != 0) {
            frameTimestampsUs = source.frameTimestampsUs;
        }
        if ((mask & 2) != 0) {
            syncFrameIndices = source.syncFrameIndices;
        }
        int width = source.width;
        int height = source.height;
        if ((mask & 0x10) != 0) {
            rotation = source.rotation;
        }
        int frameRate = source.frameRate;
        String videoMimeType = source.videoMimeType;
        int videoTrackIndex = source.videoTrackIndex;
        Integer audioTrackIndex = source.audioTrackIndex;
        
        // These checks run after the defaults are applied, so a null list or set that was not
        // replaced throws NullPointerException.
        frameTimestampsUs.getClass();
        syncFrameIndices.getClass();
        
        return new VideoPlan(frameTimestampsUs, syncFrameIndices, width, height, rotation, frameRate, videoMimeType, videoTrackIndex, audioTrackIndex);
    }

    /**
     * True only when audio is present and its index is lower than the video index. Audio 0 with
     * video 1 gives true, and equal indices give false.
     */
    public boolean isAudioFirst() {
        Integer audioIndex = this.audioTrackIndex;
        return audioIndex != null && audioIndex.intValue() < this.videoTrackIndex;
    }

    public int getFrameRate() {
        return this.frameRate;
    }

    public List getFrameTimestampsUs() {
        return this.frameTimestampsUs;
    }

    public int getHeight() {
        return this.height;
    }

    public int getRotation() {
        return this.rotation;
    }

    public Set getSyncFrameIndices() {
        return this.syncFrameIndices;
    }

    public int getWidth() {
        return this.width;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoPlan)) {
            return false;
        }
        VideoPlan videoPlan = (VideoPlan) obj;
        // videoMimeType is compared with equals, so it must be non-null on this side.
        // audioTrackIndex is compared null-safely.
        return this.frameTimestampsUs.equals(videoPlan.frameTimestampsUs) 
                && this.syncFrameIndices.equals(videoPlan.syncFrameIndices) 
                && this.width == videoPlan.width 
                && this.height == videoPlan.height 
                && this.rotation == videoPlan.rotation 
                && this.frameRate == videoPlan.frameRate 
                && this.videoMimeType.equals(videoPlan.videoMimeType) 
                && this.videoTrackIndex == videoPlan.videoTrackIndex 
                && Intrinsics.areEqual(this.audioTrackIndex, videoPlan.audioTrackIndex);
    }

    /**
     * Has three forms. With no audio it returns the video-only text built by
     * StringFormat.joinIntBetween. When the audio index is lower it uses the audio-video form.
     * Otherwise, including equal indices, it uses the video-audio form: audio 2 with video 0 gives
     * "video-audio(video=0,audio=2)".
     */
    public String describeTracks() {
        Integer audioIndex = this.audioTrackIndex;
        if (audioIndex == null) {
            return StringFormat.joinIntBetween(this.videoTrackIndex, "video-only(video=", ")");
        }
        if (isAudioFirst()) {
            return "audio-video(audio=" + audioIndex + ",video=" + this.videoTrackIndex + ")";
        }
        return "video-audio(video=" + this.videoTrackIndex + ",audio=" + audioIndex + ")";
    }

    public int hashCode() {
        // Starts from timestamps*31 + sync indices, times 31. It then folds in width, height,
        // rotation and frame rate with hashInt, the MIME type with HashCombiner, and the video
        // index with hashInt. The audio index hash is added last, or 0 when it is null.
        int hashCode = StringFormat.hashInt(this.frameRate, StringFormat.hashInt(this.rotation, StringFormat.hashInt(this.height, StringFormat.hashInt(this.width, (this.syncFrameIndices.hashCode() + (this.frameTimestampsUs.hashCode() * 31)) * 31, 31), 31), 31), 31);
        Integer audioIndex = this.audioTrackIndex;
        return StringFormat.hashInt(this.videoTrackIndex, HashCombiner.combine(hashCode, 31, this.videoMimeType), 31) + (audioIndex == null ? 0 : audioIndex.hashCode());
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("VivoVideoPlan(frameTimestampsUs=");
        builder.append(this.frameTimestampsUs);
        builder.append(", syncFrameIndices=");
        builder.append(this.syncFrameIndices);
        builder.append(", width=");
        // Each appendIntPair call writes one int, the next label, a second int and the label after
        // that.
        EaseUtil.appendIntPair(builder, this.width, ", height=", this.height, ", rotation=");
        EaseUtil.appendIntPair(builder, this.rotation, ", frameRate=", this.frameRate, ", videoMimeType=");
        builder.append(this.videoMimeType);
        builder.append(", videoTrackIndex=");
        builder.append(this.videoTrackIndex);
        builder.append(", audioTrackIndex=");
        builder.append(this.audioTrackIndex);
        builder.append(")");
        return builder.toString();
    }
}
