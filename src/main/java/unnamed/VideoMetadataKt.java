// VideoMetadataKt: the map-load consent kept for later (同意，以后不再询问, TransitionStateEffect 1), in the map page's preferences; validateXiaomiOrientation, an export's check that its video kept the source's rotation.
package unnamed;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import java.io.File;

public final class VideoMetadataKt {
    public static final void setAutoConsent(Context context, boolean enabled) {
        context.getSharedPreferences("photo_watermark_map", 0).edit().putBoolean("map_load_auto_consent", enabled).apply();
    }

    public static final void validateXiaomiOrientation(File source, File output, ColorSpace2 plan, Boolean fix) {
        if (fix == null || !fix) {
            return;
        }
        if (!rotationOf(source).equals(rotationOf(output))) {
            throw new IllegalStateException("导出视频方向与原视频不一致");
        }
    }

    private static String rotationOf(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            return rotation == null ? "0" : rotation;
        } catch (RuntimeException e) {
            return "0";
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
