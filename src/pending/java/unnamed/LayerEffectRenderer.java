package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.layer.GraphicsLayerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.node.NodeCoordinator;
/**
 * Draws a render layer shifted by an offset taken from the shader state; nothing is drawn until
 * both a shader argument and a state value exist.
 */
public final class LayerEffectRenderer implements LayerDrawHandler {
    public TransformLayer cachedPaint;

    public final RenderLayer layer;

    public final Function1 scope;

    public final MutableState shaderState;

    public LayerEffectRenderer(RenderLayer layer, Function1 layerPaint) {
        super();
        layer.getClass();
        layerPaint.getClass();
        this.layer = layer;
        this.scope = layerPaint;
        MutableState shaderState = SnapshotStateFactory.m(null);
        this.shaderState = shaderState;
    }

    @Override
    public final boolean a() {
        return true;
    }

    @Override
    public final void b(DrawScope drawScope, Density contentDrawScope, EventHolder shader, Function1 fn) {
        drawScope.getClass();
        contentDrawScope.getClass();
        if (shader == null) {
            return;
        }

        // Get shader from state
        MutableState shaderState = this.shaderState;
        EventHolder value = (EventHolder) shaderState.getValue();
        if (value == null) {
            return;
        }

        CanvasContext canvas = drawScope.Q();
        long size = canvas.N();
        // Every path through the try restores the canvas to its saved size in finally.
        canvas.A().m();

        long n;
        try {
            TypedHolder canvasImpl = (TypedHolder) canvas.b;

            if (fn != null) {
                getLayerPaint().b(canvasImpl, contentDrawScope, fn);
            }

            try {
                n = value.O(shader, 0L);
            } catch (Exception e1) {
                // If the offset call fails, the offset is computed from both values at zero
                // instead.
                n = PackedColor.e(shader.j(0L), value.j(0L));
            }

            // The offset is packed as two floats: x in the high 32 bits, y in the low.
            float x = Float.intBitsToFloat((int)(n >> 32));
            float y = Float.intBitsToFloat((int)(n & 0xffffffffL));
            canvasImpl.w(-x, -y);

            RenderLayer renderLayer = this.layer;
            GraphicsLayerKt.drawLayer(drawScope, renderLayer);

        } finally {
            LogBuilder.v(canvas, size);
        }
    }

    public final TransformLayer getLayerPaint() {
        // A single paint object is reused: on reuse it is reset to the defaults below, on first
        // use it is created and cached.
        TransformLayer transformLayer = this.cachedPaint;
        if (transformLayer != null) {
            // Packed pair of NaN floats
            transformLayer.a = 9205357640488583168L;
            transformLayer.b = 1.0F;
            transformLayer.c = 1.0F;
            transformLayer.d = 1.0F;
            transformLayer.e = 1.0F;
            int intDefault = LayerIntDefaults.b;
            transformLayer.f = 0.0F;
            long longDefault = LayerLongDefaults.b;
            transformLayer.g = null;
            return transformLayer;
        }
        TransformLayer created = new TransformLayer();
        created.a = 9205357640488583168L;
        created.b = 1.0F;
        created.c = 1.0F;
        created.d = 1.0F;
        created.e = 1.0F;
        int intDefault = LayerIntDefaults.b;
        long longDefault = LayerLongDefaults.b;
        this.cachedPaint = created;
        return created;
    }

    public final void d(NodeCoordinator shader) {
        this.shaderState.setValue(shader);
    }
}
