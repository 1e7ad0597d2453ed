package unnamed;

import android.media.MediaFormat;

// MediaFormatUtils: whether a video track is HDR (its colour transfer is ST 2084 or HLG), for LiveFrameDecoder; whether a video has
// such a track (WatermarkIconWorker 11).
public final class MediaFormatUtils {
    public static boolean hasHdrTrack(android.media.MediaExtractor extractor) {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith("video/") && isHdr(format)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isHdr(MediaFormat format) {
        int transfer = format.getInteger(MediaFormat.KEY_COLOR_TRANSFER, -1);
        return transfer == MediaFormat.COLOR_TRANSFER_ST2084 || transfer == MediaFormat.COLOR_TRANSFER_HLG;
    }
}
