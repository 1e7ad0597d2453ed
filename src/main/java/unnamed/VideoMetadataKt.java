// VideoMetadataKt: the map-load consent kept for later (同意，以后不再询问, TransitionStateEffect 1), in the map page's preferences;
// validateXiaomiOrientation, an export's check that its video kept the source's rotation; VideoPlayer: the magazine map preview's picture (MapPreviewContent): its still (the holder's frame, else the photo), with no motion played.
package unnamed;

import androidx.compose.ui.graphics.Outline;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.io.File;

public final class VideoMetadataKt {
    /** CapsuleShape's outline: the packed size's rectangle with the radius at each corner (a Continuous style's smoothing is drawn as a plain arc). */
    public static final Outline createRoundedShape(long size, float radius, LoopType style) {
        return new Outline.Rounded(Dimensions2.roundRect(0.0f, 0.0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size), radius, radius));
    }

    public static final void setAutoConsent(Context context, boolean enabled) {
        context.getSharedPreferences("photo_watermark_map", 0).edit().putBoolean("map_load_auto_consent", enabled).apply();
    }

    public static final void VideoPlayer(Bitmap bitmap, BitmapHolder holder, MapOptions options, ScaleMode scaleMode, Object zoom, ItemMetadata2 photo, boolean showControls, int replay, Function0 onEnded, Function1 onError, Modifier modifier, Composer composer, int changed) {
        Bitmap shown = holder != null && !holder.bitmap.isRecycled() ? holder.bitmap : bitmap;
        ImageBitmaps.BitmapImage(AndroidImageBitmap_androidKt.asImageBitmap(shown), null, modifier, BufferSizeConfig.SMALL, composer, 0);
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
