/*
 * Acts as a draw callback: it takes a DrawScope, reads the packed draw size and draws nothing when
 * either side is under 2px or the bitmap is recycled. Otherwise it asks the ToneMapper for a
 * CardStyle from the source offset, source size and the CardState filter flag. It then builds a
 * CardGeometry from the current width, height and layout config. Last, it hands the native canvas,
 * bitmap, sizes, style and geometry to the CardRenderer. Every call returns Unit.INSTANCE, whether
 * or not anything was drawn.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;

/**
 * Draws a bitmap card scaled to the current draw size.
 */
public final class BitmapDrawModifier implements Function1 {
    public final Bitmap bitmap;
    public final ToneMapper paintFactory;
    /**
     * Packed source offset; it goes unchanged to both mapTone and drawCard, as does srcSize.
     */
    public final long srcOffset;
    public final long srcSize;
    public final CardState drawConfig;
    public final CardRenderer renderer;
    /**
     * Passed straight through to drawCard with each draw.
     */
    public final int filterQuality;

    public BitmapDrawModifier(Bitmap bitmap, ToneMapper toneMapper, long j, long j2, CardState cardState, CardRenderer cardRenderer, int filterQuality) {
        this.bitmap = bitmap;
        this.paintFactory = toneMapper;
        this.srcOffset = j;
        this.srcSize = j2;
        this.drawConfig = cardState;
        this.renderer = cardRenderer;
        this.filterQuality = filterQuality;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope $this$onDrawWithCache = (DrawScope) obj;
        // Fails with a NullPointerException when called with null, before any size is read.
        $this$onDrawWithCache.getClass();
        // The packed size keeps width in the high 32 bits and height in the low 32 bits, each
        // stored as float bits.
        float fIntBitsToFloat = Float.intBitsToFloat((int) (DrawScopes.size($this$onDrawWithCache) >> 32));
        Unit unit = Unit.INSTANCE;
        // nothing is drawn into an area smaller than 2px on either side
        if (!(fIntBitsToFloat < 2.0f) && !(Float.intBitsToFloat((int) (DrawScopes.size($this$onDrawWithCache) & 4294967295L)) < 2.0f)) {
            Bitmap drawBitmap = this.bitmap;
            // Drawing a recycled bitmap would throw, so it is skipped.
            if (!drawBitmap.isRecycled()) {
                CardState drawConfig = this.drawConfig;
                boolean filter = drawConfig.filter;
                ToneMapper toneMapper = this.paintFactory;
                long bitmapOffset = this.srcOffset;
                long bitmapSize = this.srcSize;
                // The style is rebuilt on every invoke, so a change to drawConfig.filter takes
                // effect on the next draw.
                CardStyle cardStyle = toneMapper.mapTone(bitmapOffset, bitmapSize, filter);
                // Geometry is recomputed from the live draw size, so the layout follows resizes.
                CardGeometry cardGeometry = MotionPhotoUtils.computeBadgeLayout(Float.intBitsToFloat((int) (DrawScopes.size($this$onDrawWithCache) >> 32)),
                        Float.intBitsToFloat((int) (DrawScopes.size($this$onDrawWithCache) & 4294967295L)), drawConfig.layoutConfig);
                // The renderer works on android.graphics.Canvas, so the Compose canvas is
                // unwrapped to its native one.
                Canvas canvas = AndroidCanvas_androidKt.getNativeCanvas($this$onDrawWithCache.getDrawContext().getCanvas());
                float fIntBitsToFloat2 = Float.intBitsToFloat((int) (DrawScopes.size($this$onDrawWithCache) >> 32));
                float fIntBitsToFloat3 = Float.intBitsToFloat((int) (DrawScopes.size($this$onDrawWithCache) & 4294967295L));
                this.renderer.drawCard(canvas, drawBitmap, this.filterQuality, fIntBitsToFloat2, fIntBitsToFloat3, drawConfig, cardStyle, cardGeometry, bitmapOffset, bitmapSize);
            }
        }
        return unit;
    }
}
