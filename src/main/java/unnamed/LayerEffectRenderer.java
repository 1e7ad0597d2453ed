/*
 * Draws a graphics layer into a draw scope, shifted so that it lines up with a second set of
 * layout coordinates. Those reference coordinates sit in a snapshot-state field that
 * setColorFilter fills. Until then, and whenever no coordinates are passed to draw, nothing is
 * drawn. A draw saves the canvas, optionally applies a reused TransformLayer through fn,
 * translates by the offset between the two layouts, draws the layer and restores the canvas in a
 * finally block.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.layer.GraphicsLayerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.node.NodeCoordinator;
public final class LayerEffectRenderer implements EffectDrawer {
    public TransformLayer cachedPaint;

    public final GraphicsLayer layer;

    public final Function1 scope;

    public final MutableState shaderState;

    public LayerEffectRenderer(GraphicsLayer layer, Function1 layerPaint) {
        super();
        layer.getClass();
        layerPaint.getClass();
        this.layer = layer;
        this.scope = layerPaint;
        // The state starts null, so draw stays a no-op until setColorFilter runs; structural
        // equality means storing an equal value does not notify readers.
        MutableState shaderState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.shaderState = shaderState;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void draw(DrawScope drawScope, Density contentDrawScope, LayoutCoordinates shader, Function1 fn) {
        drawScope.getClass();
        contentDrawScope.getClass();
        if (shader == null) {
            return;
        }

        // Get shader from state
        MutableState shaderState = this.shaderState;
        LayoutCoordinates value = (LayoutCoordinates) shaderState.getValue();
        if (value == null) {
            return;
        }

        DrawContext canvas = drawScope.getDrawContext();
        // The size is taken before save so the finally block can hand it back together with the
        // canvas.
        long size = DrawScopes.size(canvas);
        canvas.getCanvas().save();

        long n;
        try {
            DrawTransform canvasImpl = canvas.getTransform();

            if (fn != null) {
                getLayerPaint().drawWithMatrix(canvasImpl, contentDrawScope, fn);
            }

            try {
                // If localPositionOf throws, the offset is rebuilt as the difference of the two
                // layouts' window positions.
                n = LayoutPositions.localPositionOf(value, shader, 0L);
            } catch (Exception e1) {
                n = PackedColor.minus(LayoutCoordinatesKt.positionInWindow(shader), LayoutCoordinatesKt.positionInWindow(value));
            }

            // The offset packs x as float bits in the high 32 bits and y in the low 32, e.g.
            // 0x42C8000041200000 gives x 100 and y 10, so the canvas moves by (-100, -10).
            float x = Float.intBitsToFloat((int)(n >> 32));
            float y = Float.intBitsToFloat((int)(n & 0xffffffffL));
            canvasImpl.translate(-x, -y);

            GraphicsLayer renderLayer = this.layer;
            GraphicsLayerKt.drawLayer(drawScope, renderLayer);

        } finally {
            // Restoring in finally unwinds the save and transform even when a draw step throws.
            DrawScopes.restore(canvas, size);
        }
    }

    /**
     * Returns one cached TransformLayer, created on the first call and reset to unit size and
     * scale on every later call; only the reset path also clears rotation and matrix.
     */
    public final TransformLayer getLayerPaint() {
        TransformLayer transformLayer = this.cachedPaint;
        if (transformLayer != null) {
            // Packed pair of NaN floats
            transformLayer.timestamp = 9205357640488583168L;
            transformLayer.width = 1.0F;
            transformLayer.height = 1.0F;
            transformLayer.scaleX = 1.0F;
            transformLayer.scaleY = 1.0F;
            int intDefault = LayerIntDefaults.b;
            transformLayer.rotation = 0.0F;
            long longDefault = LayerLongDefaults.b;
            transformLayer.matrix = null;
            return transformLayer;
        }
        TransformLayer created = new TransformLayer();
        created.timestamp = 9205357640488583168L;
        created.width = 1.0F;
        created.height = 1.0F;
        created.scaleX = 1.0F;
        created.scaleY = 1.0F;
        int intDefault = LayerIntDefaults.b;
        long longDefault = LayerLongDefaults.b;
        this.cachedPaint = created;
        return created;
    }

    /**
     * Storing coordinates here is what lets draw proceed, and it notifies any snapshot reader of
     * shaderState.
     */
    public final void setColorFilter(NodeCoordinator shader) {
        this.shaderState.setValue(shader);
    }
}
