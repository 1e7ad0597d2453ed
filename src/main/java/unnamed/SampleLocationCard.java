/*
 * Composable body that renders a preview card for a sample photo location. When location settings
 * are present, it builds a PhotoItem from them, the two thumbnails, the map overlay and fixed
 * sample text, and draws it through DeviceInfo.renderLayer with the scope and shoot time. When the
 * settings are null, it opens and closes an empty replace group, so each branch keeps its own
 * group in the composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.graphics.Bitmap;
import android.net.Uri;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function4;

public final class SampleLocationCard implements Function4 {
    public final WatermarkSettings location;
    public final Bitmap locationThumbnail;
    public final Bitmap mapThumbnail;
    public final CustomIconAnimation mapOverlay;
    public final String fallbackName;

    public SampleLocationCard(WatermarkSettings samplePhotoLocation, Bitmap locationThumbnail, Bitmap mapThumbnail, CustomIconAnimation mapThemeOverlay, String fallbackName) {
        this.location = samplePhotoLocation;
        this.locationThumbnail = locationThumbnail;
        this.mapThumbnail = mapThumbnail;
        this.mapOverlay = mapThemeOverlay;
        this.fallbackName = fallbackName;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LayerEffectRenderer scope = (LayerEffectRenderer) obj;
        Long shootTime = (Long) obj2;
        Composer composer = (Composer) obj3;
        int changed = ((Integer) obj4).intValue();
        scope.getClass();
        int dirty;
        // The scope's change state goes in the bits masked by 6 and the shoot time's in the bits
        // masked by 48; the composer is asked about each one only when the caller left those bits
        // unset.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(shootTime) ? 32 : 16;
        }
        // The body is skipped when neither argument changed and bit 1 does not force a run.
        if (!composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        WatermarkSettings samplePhotoLocation = this.location;
        if (samplePhotoLocation == null) {
            composer.startReplaceGroup(-1582269444);
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(-1582988272);
        Uri empty = Uri.EMPTY;
        empty.getClass();
        String name = samplePhotoLocation.deviceName;
        // A blank device name, including one made only of spaces, falls back to fallbackName; the
        // item gets Uri.EMPTY as its URI and takes icon position, scale, offset and parameter
        // settings from the location.
        PhotoItem photoItem = new PhotoItem(empty, this.locationThumbnail, null, StringsKt.isBlank(name) ? this.fallbackName : name, "35mm · f/1.8 · ISO 100", "2026.09.08", "示例地点", this.mapThumbnail, this.mapOverlay, samplePhotoLocation.iconPosition, samplePhotoLocation.iconScale, samplePhotoLocation.iconOffsetX, false, null, null, null, null, samplePhotoLocation.parameterSettings, null, null, 66973700);
        // dirty << 3 masked by 112 moves the scope's change bits into the slot renderLayer reads
        // for that argument, and dirty << 21 masked by 234881024 moves the shoot time's bits into
        // its slot.
        DeviceInfo.renderLayer(photoItem, scope, samplePhotoLocation.glassParams, 0.0f, false, 0, 0.0f, null, shootTime, null, composer, (dirty << 3 & 112) | (dirty << 21 & 234881024), 0, 1272);
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
