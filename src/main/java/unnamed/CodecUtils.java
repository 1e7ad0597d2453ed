package unnamed;

import android.media.MediaCodecInfo;
import android.util.Size;

/** Codec size lookup used by VideoSizeMatcher to score encoders. */
public final class CodecUtils {
    private CodecUtils() {}

    /**
     * The size the codec supports for the request: the size itself, else the size rounded to the
     * codec's width/height alignment; null when neither is supported or the type has no video
     * capabilities.
     */
    public static Size findSize(MediaCodecInfo info, String mimeType, int width, int height) {
        MediaCodecInfo.VideoCapabilities caps;
        try {
            caps = info.getCapabilitiesForType(mimeType).getVideoCapabilities();
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (caps == null) {
            return null;
        }
        if (caps.isSizeSupported(width, height)) {
            return new Size(width, height);
        }
        int widthAlignment = caps.getWidthAlignment();
        int heightAlignment = caps.getHeightAlignment();
        int alignedWidth = Math.round(width / (float) widthAlignment) * widthAlignment;
        int alignedHeight = Math.round(height / (float) heightAlignment) * heightAlignment;
        if (caps.isSizeSupported(alignedWidth, alignedHeight)) {
            return new Size(alignedWidth, alignedHeight);
        }
        return null;
    }
}
