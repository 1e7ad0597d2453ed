/*
 * A one-argument Kotlin lambda whose action depends on kind. Kind 0 switches the shared GaugeState
 * on and calls its dispatcher, and ignores the argument. Any other kind treats the argument as a
 * DrawScope and draws the state's graphics layer, scaled by the state's offsetX and offsetY.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
public final class GaugeEventHandler extends Lambda implements Function1 {
    public final int kind;
    public final GaugeState state;

    public GaugeEventHandler(GaugeState state, int kind) {
        super(1);
        this.kind = kind;
        this.state = state;
    }

    @Override // unnamed.Transform
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        GaugeState state = this.state;
        // Only kind 0 is special. Every other value, including negatives, takes the drawing
        // branch, and the caller must then pass a DrawScope or the cast fails.
        switch (kind) {
            case 0:
                state.enabled = true;
                state.dispatcher.dispatch();
                return unit;
            default:
                DrawScope drawIntoCanvas = (DrawScope) obj;
                androidx.compose.ui.graphics.layer.GraphicsLayer layer = state.layer;
                float offsetX = state.offsetX;
                float offsetY = state.offsetY;
                DrawContext canvas = drawIntoCanvas.getDrawContext();
                long save = DrawScopes.contextSize(canvas);
                canvas.getCanvas().save();
                // The restore sits in finally, so the saved canvas state comes back even if
                // drawLayer throws and the scale cannot leak into later drawing.
                try {
                    DrawScopes.scale(canvas, offsetX, offsetY, 0L);
                    androidx.compose.ui.graphics.layer.GraphicsLayerKt.drawLayer(drawIntoCanvas, layer);
                } finally {
                    DrawScopes.restore(canvas, save);
                }
                return unit;
        }
    }
}
