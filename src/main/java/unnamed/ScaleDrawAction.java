/*
 * Scales a graphics layer on each axis by the ratio between two packed sizes, using the upper
 * components for x and the lower ones for y.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import androidx.compose.ui.graphics.Canvas;
public final class ScaleDrawAction implements Function1 {
    public final long packedSize;
    public final long packedTarget;

    public ScaleDrawAction(long packedSize, long packedTarget) {
        this.packedSize = packedSize;
        this.packedTarget = packedTarget;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope canvas2 = (GraphicsLayerScope) obj;
        // For example, a packedSize upper of 300 over a packedTarget upper of 150 gives scaleX 2.
        // Layer scale stretches the drawing without changing layout.
        canvas2.setScaleX(PackedSize.upper(this.packedSize) / PackedSize.upper(this.packedTarget));
        canvas2.setScaleY(PackedSize.lower(this.packedSize) / PackedSize.lower(this.packedTarget));
        return Unit.INSTANCE;
    }
}
