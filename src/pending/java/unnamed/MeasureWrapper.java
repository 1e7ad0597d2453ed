/*
 * Layout coordinator that hands measuring and intrinsic sizes to a layout modifier, passing itself
 * and the wrapped coordinator measured. measure first runs measureRaw, then stores the size the
 * modifier returns and calls onMeasured. Alignment lines come from measureCache when it exists,
 * and are calculated otherwise. Drawing delegates to the wrapped coordinator and, when the owner
 * shows layout bounds, adds a diagonal line.
 */
package unnamed;

import androidx.compose.ui.node.Owner;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.Owner;
public final class MeasureWrapper extends NodeCoordinator {
    // paint used to outline layout bounds when they are shown
    public static final Paint SHOW_BOUNDS_PAINT;

    static {
        Paint paint = AndroidPaint_androidKt.Paint();
        int zeroColor = ColorValues.COLOR_ZERO;
        paint.setColor(ColorValues.COLOR_PRIMARY);
        paint.setStrokeWidth(1.0F);
        paint.setStrokeCap(1);
        SHOW_BOUNDS_PAINT = paint;
    }

    public final void setMeasureModifier(LayoutNodeBase value) {
        // A different modifier carrying flag 0x200 is refused through Diagnostics.unsupported and
        // the current one is kept; an equal value, or one without the flag, is stored.
        if (!value.equals(this.measureModifier) && (((Modifier.Node) value).node.flags & 0x200) != 0) {
            Diagnostics.unsupported();
        } else {
            this.measureModifier = value;
        }
    }

    @Override
    public final void drawWithLayer(long position, float alpha, Function1 layerBlock) {
        this.placeSelf(position, alpha, layerBlock);
        // When not attached, the layout is ensured and the painter flushed with
        // measured.modifyFlag temporarily copied from this node; afterwards the flag is reset to
        // false.
        if (!this.isAttached) {
            this.ensureLayout();
            MeasuredNode measured = this.measured;
            measured.modifyFlag = this.modifyFlag;
            this.getPainter().flush();
            measured.modifyFlag = false;
        }
    }

    @Override
    public final MeasureTarget measure(long constraints) {
        // measureRaw runs before the modifier's measure, and onMeasured runs only after the new
        // size is stored.
        this.measureRaw(constraints);
        LayoutNodeBase measureModifier = this.measureModifier;
        NodeCoordinator measured = this.measured;
        this.setMeasuredSize(measureModifier.measure(this, measured, constraints));
        this.onMeasured();
        return this;
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        LayoutNodeBase measureModifier = this.measureModifier;
        NodeCoordinator measured = this.measured;
        return measureModifier.minIntrinsicWidth(this, measured, height);
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        LayoutNodeBase measureModifier = this.measureModifier;
        NodeCoordinator measured = this.measured;
        return measureModifier.maxIntrinsicWidth(this, measured, height);
    }

    @Override
    public final void ensureMeasureCache() {
        // Creates the cache lazily, and at most once, for coordinators built without lookahead.
        if (this.measureCache == null) {
            this.measureCache = new MeasureCache(this);
        }
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        LayoutNodeBase measureModifier = this.measureModifier;
        NodeCoordinator measured = this.measured;
        return measureModifier.minIntrinsicHeight(this, measured, width);

    }

    @Override
    public final MeasureCacheBase getMeasureCache() {
        return this.measureCache;
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        LayoutNodeBase measureModifier = this.measureModifier;
        NodeCoordinator measured = this.measured;
        return measureModifier.maxIntrinsicHeight(this, measured, width);

    }

    @Override
    public final int calculateAlignmentLine(AlignmentKey line) {

        MeasureCacheBase cache = this.measureCache;
        if (cache != null) {
            IntrinsicsTable table = cache.table;
            // A line found in the cache returns its stored value; a missing line returns
            // Integer.MIN_VALUE without any calculation.
            int index = table.indexOf(line);
            if (index >= 0) {
                return table.values[index];
            } else {
                return Integer.MIN_VALUE;
            }
        } else {
            return AlignmentKt.calculateAlignment(this, line);
        }
    }

    @Override
    public final Modifier.Node getWrappedNode() {
        return ((Modifier.Node) this.measureModifier).node;
    }

    public MeasureWrapper(CoordinatorNode coordinator, LayoutNodeBase measureModifier) {
        super(coordinator);
        this.measureModifier = measureModifier;
        // Without lookahead the cache stays null until ensureMeasureCache creates it.
        this.measureCache = coordinator.lookahead != null ? new MeasureCache(this) : null;
        // modifiers carrying flag 0x200 are rejected
        if ((((Modifier.Node) measureModifier).node.flags & 0x200) != 0) {
            Diagnostics.unsupported();
            throw null;
        }

    }

    @Override
    public final void drawBoundsOverlay(Canvas canvas, GraphicsLayer layer) {
        NodeCoordinator measured = this.measured;
        measured.drawBlock(canvas, layer);
        if (((Owner) LayoutScope.get(this.modifier)).getShowLayoutBounds()) {
            NodeCoordinator wrapped = this.measured;
            // The line is drawn only when the wrapped coordinator's size differs from this one or
            // its offset is not zero.
            if (wrapped != null && (!Size2.equals(this.size, wrapped.size) || !OffsetMath.equals(wrapped.zero, 0L))) {
                // The size packs width in the high 32 bits and height in the low 32. For example,
                // 100×40 draws from (0.5, 0.5) to (99.5, 39.5), half a pixel inside the edges.
                long size = this.size;
                int width = (int) (size >> 32);
                int height = (int) (size & 4294967295L);
                canvas.drawLine(0.5F, 0.5F, width - 0.5F, height - 0.5F, SHOW_BOUNDS_PAINT);
            }
        }

    }

    public LayoutNodeBase measureModifier;
    public MeasureCache measureCache;
}
