/*
 * Immutable snapshot of a playback position. It records which media item and period are playing,
 * the position and content position in milliseconds, and the ad group and ad index. The
 * constructor rejects negative item and period indices. equals and hashCode cover all nine fields.
 */
package unnamed;

import java.util.Objects;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Util;
import androidx.media3.common.util.Assertions;

public final class PlaybackPosition {
    public final Object mediaItemData;
    public final int mediaItemIndex;
    public final Object periodUid;
    public final int periodIndex;
    public final long positionMs;
    public final long contentPositionMs;
    public final int adGroupIndex;
    public final int adIndex;
    public final MediaItem timeline;

    static {
        FieldKeys.create(0, 1, 2, 3, 4);
        Util.intToStringMaxRadix(5);
        Util.intToStringMaxRadix(6);
    }

    public PlaybackPosition(Object obj, int i, MediaItem mediaItem2, Object obj2, int i2, long j, long j2, int i3, int i4) {
        // checkArgument throws IllegalArgumentException for a negative mediaItemIndex or
        // periodIndex before any field is set.
        Assertions.checkArgument(i >= 0);
        Assertions.checkArgument(i2 >= 0);
        this.mediaItemData = obj;
        this.mediaItemIndex = i;
        this.timeline = mediaItem2;
        this.periodUid = obj2;
        this.periodIndex = i2;
        this.positionMs = j;
        this.contentPositionMs = j2;
        this.adGroupIndex = i3;
        this.adIndex = i4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PlaybackPosition playbackPosition = (PlaybackPosition) obj;
        // Primitive fields are compared first. The object fields go through Objects.equals, so two
        // null references count as equal.
        if (this.mediaItemIndex == playbackPosition.mediaItemIndex && this.periodIndex == playbackPosition.periodIndex && this.positionMs == playbackPosition.positionMs && this.contentPositionMs == playbackPosition.contentPositionMs && this.adGroupIndex == playbackPosition.adGroupIndex && this.adIndex == playbackPosition.adIndex && Objects.equals(this.timeline, playbackPosition.timeline) && Objects.equals(this.mediaItemData, playbackPosition.mediaItemData) && Objects.equals(this.periodUid, playbackPosition.periodUid)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Objects.hash runs over the same nine fields as equals, so equal positions hash equally.
        return Objects.hash(this.mediaItemData, Integer.valueOf(this.mediaItemIndex), this.timeline, this.periodUid, Integer.valueOf(this.periodIndex), Long.valueOf(this.positionMs), Long.valueOf(this.contentPositionMs), Integer.valueOf(this.adGroupIndex), Integer.valueOf(this.adIndex));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("mediaItem=");
        sb.append(this.mediaItemIndex);
        sb.append(", period=");
        sb.append(this.periodIndex);
        sb.append(", pos=");
        sb.append(this.positionMs);
        int i = this.adGroupIndex;
        // When adGroupIndex is -1, the content position and ad fields are left out. For item 2,
        // period 0, position 1500 and an adGroupIndex of -1, the text is mediaItem=2, period=0,
        // pos=1500.
        if (i != -1) {
            sb.append(", contentPos=");
            sb.append(this.contentPositionMs);
            sb.append(", adGroup=");
            sb.append(i);
            sb.append(", ad=");
            sb.append(this.adIndex);
        }
        return sb.toString();
    }
}
