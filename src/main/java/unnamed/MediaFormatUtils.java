package unnamed;

import android.media.MediaFormat;

// MediaFormatUtils: whether a video track is HDR (its colour transfer is ST 2084 or HLG), for LiveFrameDecoder.
public final class MediaFormatUtils {
    public static boolean isHdr(MediaFormat format) {
        int transfer = format.getInteger(MediaFormat.KEY_COLOR_TRANSFER, -1);
        return transfer == MediaFormat.COLOR_TRANSFER_ST2084 || transfer == MediaFormat.COLOR_TRANSFER_HLG;
    }
}
