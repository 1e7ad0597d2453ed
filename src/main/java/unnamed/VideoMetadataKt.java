// VideoMetadataKt: the map-load consent kept for later (同意，以后不再询问, TransitionStateEffect 1), in the map page's preferences;
// VideoPlayer: the magazine map preview's picture (MapPreviewContent): its still (the holder's frame, else the photo), with no motion played.
package unnamed;

import androidx.compose.ui.graphics.Outline;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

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
}
