/*
 * Graphics-layer block that sets a layer's horizontal translation from an animated value, a step
 * size and an anchor. In reversed mode the offset grows from the left edge; otherwise it is
 * measured back from the layer's width.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.State;
public final class OffsetCalculator implements Function1
{
    public final boolean reversed;
    public final AnimatedFloatController layout;
    public final float step;
    public final State anchor;
    
    public OffsetCalculator (final boolean reversed, final AnimatedFloatController layout, final float step, final State anchor) {
        this.reversed = reversed;
        this.layout = layout;
        this.step = step;
        this.anchor = anchor;
    }
    
    @Override
    public final Object invoke (final Object o) {
        final androidx.compose.ui.graphics.GraphicsLayerScope canvas = (androidx.compose.ui.graphics.GraphicsLayerScope)o;
        canvas.getClass();
        float offset;
        float anchorValue;
        if (this.reversed) {
            // For example, a value of 0 gives an offset of 0 here.
            offset = this.layout.currentValue.getFloatValue() * this.step;
            anchorValue = ((Float) this.anchor.getValue()).floatValue();
        }
        else {
            // the width is stored as float bits in the upper half of the packed size
            final float width = Float.intBitsToFloat((int)(LayerSizes.packedSize(canvas) >> 32));
            // For example, with a width of 300, a value of 0 and a step of 100, the offset is 300
            // - 1 * 100 = 200.
            offset = width - (this.layout.currentValue.getFloatValue() + 1.0f) * this.step;
            anchorValue = ((Float) this.anchor.getValue()).floatValue();
        }
        // The anchor is read on every call and added to the offset, so changes to the anchor shift
        // the layer on the next layer update.
        canvas.setTranslationX(anchorValue + offset);
        return Unit.INSTANCE;
    }
}
