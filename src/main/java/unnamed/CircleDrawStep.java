/*
 * Sets up a graphics layer with a blur render effect of 28 dp on each axis, a rectangle shape and
 * a clip flag chosen by the caller. The edge treatment code is passed to the blur factory
 * unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
public final class CircleDrawStep extends Lambda implements Function1 {
    public final int edgeTreatment;
    public final boolean clip;

    public CircleDrawStep(int i, boolean z) {
        super(1);
        this.edgeTreatment = i;
        this.clip = z;
    }

    @Override
    public final Object invoke(Object obj) {
        Shape edgeShapeFactory = RectangleShapeKt.getRectangleShape();
        GraphicsLayerScope canvas2 = (GraphicsLayerScope) obj;
        // The radius scales with density: at density 2.5 it is 70 px on both axes.
        float density = canvas2.getDensity() * 28.0f;
        float density2 = canvas2.getDensity() * 28.0f;
        // A non-positive radius, e.g. at density 0, gives no render effect instead of a blur.
        canvas2.setRenderEffect((density > 0.0f && density2 > 0.0f) ? BlurSpec.create(null, density, density2, this.edgeTreatment) : null);
        canvas2.setShape(edgeShapeFactory);
        canvas2.setClip(this.clip);
        return Unit.INSTANCE;
    }
}
