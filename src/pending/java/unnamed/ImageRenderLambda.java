/*
 * Restart callback that re-invokes renderImage with the bitmap, holder, options, scale mode,
 * metadata, flag, index, click handlers and modifier it captured. The recomposition flags are
 * recomputed from a fixed constant on each call rather than taken from the constructor, whose
 * trailing int is not stored.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ImageRenderLambda implements Function2 {
    /**
     * All fields are read-only and are forwarded to renderImage in declaration order.
     */
    public final Bitmap bitmap;
    public final BitmapHolder bitmapHolder;
    public final MapOptions mapOptions;
    public final ScaleMode internalLayer;
    public final RenderOptions renderOptions;
    public final ItemMetadata2 purpose;
    public final boolean enabled;
    public final int index;
    /**
     * Passed to renderImage unchanged; neither handler is called here.
     */
    public final Function0 onLeftClick;
    public final Function1 onRightClick;
    public final Modifier modifier;

    public ImageRenderLambda(Bitmap bitmap, BitmapHolder bitmapHolder, MapOptions mapOptions, ScaleMode internalLayer, RenderOptions renderOptions, ItemMetadata2 purpose, boolean z, int i, Function0 onLeftClick, Function1 onRightClick, Modifier modifier, int i2) {
        this.bitmap = bitmap;
        this.bitmapHolder = bitmapHolder;
        this.mapOptions = mapOptions;
        this.internalLayer = internalLayer;
        this.renderOptions = renderOptions;
        this.purpose = purpose;
        this.enabled = z;
        this.index = i;
        this.onLeftClick = onLeftClick;
        this.onRightClick = onRightClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The fixed mask goes through updateChangedFlags before it is passed as renderImage's last
        // argument.
        int i = RecomposeScopeImplKt.updateChangedFlags(906003009);
        VideoMetadataKt.renderImage(this.bitmap, this.bitmapHolder, this.mapOptions, this.internalLayer, this.renderOptions, this.purpose, this.enabled, this.index, this.onLeftClick, this.onRightClick, this.modifier, composer, i);
        return Unit.INSTANCE;
    }
}
