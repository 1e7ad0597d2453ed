/*
 * Modifier node that paints a solid colour, then an optional brush, inside a shape behind the
 * node's content, and publishes that shape to semantics. A rectangle shape is filled over the
 * whole draw area directly. Any other shape is drawn from an Outline computed inside observeReads
 * and cached together with the size, layout direction and shape it was made for. When observed
 * reads change, onObservedReadsChanged clears that cache and invalidates drawing, so the next draw
 * computes the outline again.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.node.ObserverModifierNodeKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.internal.Intrinsics;
public final class PainterNode extends Modifier.Node
        implements DrawModifierNode, ObserverModifierNode, SemanticsModifierNode {

    /**
     * Fill colour; when it equals SolidColor.unspecified the colour layer is skipped.
     */
    public long color;
    /**
     * Optional brush drawn after the colour using alpha; null skips it.
     */
    public Brush image;
    public float alpha;
    /**
     * Shape that bounds both layers; an identity comparison with the rectangle shape picks the
     * direct-fill path in draw.
     */
    public Shape painter;

    @Override
    public final void applySemantics(SemanticsPropertyReceiver receiver) {
        SemanticsPropertiesKt.setShape(receiver, painter);
    }

    @Override
    public final void onObservedReadsChanged() {
        // both halves hold NaN bits: the size is unknown until the next draw
        this.cachedSize = 9205357640488583168L;
        // Nulling the direction and the last shape makes the cache comparison in draw fail, so the
        // outline is recomputed.
        this.layoutDirection = null;
        this.painterState = null;
        this.lastPainter = null;
        DrawModifierNodeKt.invalidateDraw(this);
    }

    @Override
    public final void draw(ContentDrawScope scope) {
        Outline holder;
        DrawScope drawScope = scope;
        if (painter == RectangleShapeKt.getRectangleShape()) {
            // rectangular shape: fill directly, no outline needed
            if (!SolidColor.isSameColor(color, SolidColor.unspecified)) {
                // The colour is drawn first and then the brush, so the brush paints over the
                // colour.
                DrawScopes.drawRect(scope, color, 0L, 0L, 0.0F, 0, 126);
            }
            Brush bitmap = image;
            if (bitmap != null) {
                DrawScopes.drawBrushRect(scope, bitmap, 0L, 0L, this.alpha, null, 0, 118);
            }
        } else {
            // reuse the cached outline only while size, layout direction and shape are unchanged
            if (!DrawScopes.sizeEquals(DrawScopes.size(drawScope), cachedSize) || scope.getLayoutDirection() != layoutDirection || !Intrinsics.areEqual(lastPainter, painter)) {
                // Running the task under observeReads means state read while building the outline
                // later triggers onObservedReadsChanged; the outline is then taken from
                // pendingState and that field is cleared.
                ObserverModifierNodeKt.observeReads(this, new DispatchTask2(7, this, scope));
                holder = pendingState;
                pendingState = null;
            } else {
                holder = painterState;
            }
            // The cache fields are refreshed on every non-rectangle draw, whether the outline was
            // recomputed or reused.
            painterState = holder;
            cachedSize = DrawScopes.size(drawScope);
            layoutDirection = scope.getLayoutDirection();
            lastPainter = painter;
            Fill policy = Fill.INSTANCE;
            if (!SolidColor.isSameColor(color, SolidColor.unspecified)) {
                long color = this.color;
                // Each Outline subtype is drawn its own way: rectangles as rects, rounded outlines
                // as their path when one exists or else as a round rect, and generic outlines as
                // their path.
                if (holder instanceof Outline.Rectangle) {
                    Rect rect = ((Outline.Rectangle) holder).getRect();
                    float left = rect.getLeft();
                    float top = rect.getTop();
                    long leftBits = Float.floatToRawIntBits(left);
                    // two floats packed into one long: left in the high half, top in the low half
                    DrawScopes.drawRectStyled(scope, color, Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32, MediaExportKt.packedSize(rect), 1.0F, policy, 3);
                } else if (holder instanceof Outline.Rounded) {
                    Outline.Rounded extractor = (Outline.Rounded) holder;
                    Path curve = extractor.getRoundRectPath$ui_graphics_release();
                    if (curve != null) {
                        DrawScopes.drawPath(scope, curve, color, 1.0F, policy, 0);
                    } else {
                        RoundRect config = extractor.getRoundRect();
                        float top = config.getTop();
                        float left = config.getLeft();
                        // When the rounded outline has no path, a single radius is used: the x
                        // half (high 32 bits) of the bottom-left corner radius, packed into both
                        // halves for x and y.
                        float cornerRadius = Float.intBitsToFloat((int) (DrawScopes.bottomLeftCornerRadius(config) >> 32));
                        long leftBits = Float.floatToRawIntBits(left);
                        int topBits = Float.floatToRawIntBits(top);
                        float width = config.getRight() - left;
                        float height = config.getBottom() - top;
                        // Example packing: a width of 10f and a height of 4f give
                        // floatToRawIntBits(10f) in the high 32 bits and floatToRawIntBits(4f) in
                        // the low 32.
                        long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                        long radiusBits = Float.floatToRawIntBits(cornerRadius);
                        DrawScopes.drawRoundRect(scope, color, topBits & 0xffffffffL | leftBits << 32, size,
                                Float.floatToRawIntBits(cornerRadius) & 0xffffffffL | radiusBits << 32, policy, 1.0F, 0);
                    }
                } else if (holder instanceof Outline.Generic) {
                    DrawScopes.drawPath(scope, ((Outline.Generic) holder).getPath(), color, 1.0F, policy, 0);
                } else {
                    // Any other Outline subtype is reported through Diagnostics.fail, and the
                    // method returns before drawContent, so the content is not drawn.
                    Diagnostics.fail();
                    return;
                }
            }
            Brush brush = image;
            if (brush != null) {
                // The brush layer uses the node's alpha, while the colour layer always uses 1.0.
                float alpha = this.alpha;
                if (holder instanceof Outline.Rectangle) {
                    Rect rect = ((Outline.Rectangle) holder).getRect();
                    float left = rect.getLeft();
                    float top = rect.getTop();
                    DrawScopes.drawBrushRect(scope, brush, (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                            MediaExportKt.packedSize(rect), alpha, policy, 3, 0);
                } else {
                    Path curve;
                    if (holder instanceof Outline.Rounded) {
                        Outline.Rounded extractor = (Outline.Rounded) holder;
                        curve = extractor.getRoundRectPath$ui_graphics_release();
                        if (curve != null) {
                            DrawScopes.drawPathBlended(scope, curve, brush, alpha, policy, 3);
                        } else {
                            RoundRect config = extractor.getRoundRect();
                            float top = config.getTop();
                            float left = config.getLeft();
                            float cornerRadius = Float.intBitsToFloat((int) (DrawScopes.bottomLeftCornerRadius(config) >> 32));
                            long topLeft = (long) Float.floatToRawIntBits(left) << 32
                                    | Float.floatToRawIntBits(top) & 0xffffffffL;
                            float width = config.getRight() - left;
                            float height = config.getBottom() - top;
                            long size = (long) Float.floatToRawIntBits(width) << 32
                                    | Float.floatToRawIntBits(height) & 0xffffffffL;
                            long radiusBits = Float.floatToRawIntBits(cornerRadius);
                            DrawScopes.drawBrushRoundRect(scope, brush, topLeft, size, Float.floatToRawIntBits(cornerRadius) & 0xffffffffL | radiusBits << 32, alpha, policy);
                        }
                    } else {
                        if (!(holder instanceof Outline.Generic)) {
                            Diagnostics.fail();
                            return;
                        }
                        curve = ((Outline.Generic) holder).getPath();
                        DrawScopes.drawPathBlended(scope, curve, brush, alpha, policy, 3);
                    }
                }
            }
        }
        // Content is drawn last, so it sits above both background layers.
        scope.drawContent();
    }

    /**
     * The size, direction and shape that the cached outline painterState was built for;
     * pendingState receives a freshly computed outline until draw takes it.
     */
    public long cachedSize;
    public Outline painterState;
    public LayoutDirection layoutDirection;
    public Outline pendingState;
    public Shape lastPainter;

    /**
     * Returning false means the node is not invalidated automatically when it is updated; drawing
     * is refreshed through invalidateDraw calls such as the one in onObservedReadsChanged.
     */
    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }
}
