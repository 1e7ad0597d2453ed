/*
 * Scores a codec by how well the size that CodecUtils.findSize reports for the mime type fits the
 * requested width and height. It returns 0 for an exact match. It returns Integer.MAX_VALUE when
 * no size is found, or in exact mode when the found size differs.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.util.Size;

public final class VideoSizeMatcher implements CodecScorer {
    public final String mimeType;
    public final int width;
    public final int height;
    public final boolean closest;

    public VideoSizeMatcher(int i, int i2, String str, boolean z) {
        this.mimeType = str;
        this.width = i;
        this.height = i2;
        this.closest = z;
    }

    @Override
    public final int score(MediaCodecInfo mediaCodecInfo) {
        String str = this.mimeType;
        int i = this.width;
        int i2 = this.height;
        Size size = CodecUtils.findSize(mediaCodecInfo, str, i, i2);
        if (size != null) {
            if (this.closest) {
                // Closest mode returns the absolute area difference. Asking for 1920x1080
                // (2073600) against a found 1280x720 (921600) scores 1152000.
                return Math.abs((i * i2) - (size.getWidth() * size.getHeight()));
            }
            if (size.getWidth() == i && size.getHeight() == i2) {
                return 0;
            }
        }
        return Integer.MAX_VALUE;
    }
}
