/*
 * Applies a per-frame graphics-layer transform built from animated and observed values, packaged
 * as a single-argument function picked by a variant code. The constructor stores two animatables,
 * a mutable state holding a selected photo, another observed state and a scale factor. Invoke
 * reads them on each call, so the layer follows their current values. Only variant 0 is handled;
 * any other code throws.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.jvm.internal.Ref;
public final class AnimationStep implements Function1 {
    /**
     * Picks the branch in invoke; only 0 is supported.
     */
    public final int variant;
    public final Object first;
    public final float factor;
    public final Object second;
    public final State state;
    public final Object third;

    public AnimationStep(Object obj, float f, Object obj2, State i, Object obj3, int i2) {
        this.variant = i2;
        this.first = obj;
        this.factor = f;
        this.second = obj2;
        this.state = i;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.third;
        State observableState = this.state;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (i) {
            case 0:
                GraphicsLayerScope canvas2 = (GraphicsLayerScope) obj;
                Animatable animatedValue = (Animatable) obj4;
                Animatable animatedValue2 = (Animatable) obj3;
                MutableState stateHolder5 = (MutableState) observableState;
                State observableState2 = (State) obj2;
                canvas2.getClass();
                // With no selected photo, the offset is the first animatable minus the observed
                // value times factor, e.g. 120 - 40 * 2 = 40 px; with a photo selected the layer
                // stays at 0.
                canvas2.setTranslationX(((PhotoItem) stateHolder5.getValue()) != null ? 0.0f : ((Number) animatedValue.getValue()).floatValue() - ((Number) observableState2.getValue()).floatValue() * this.factor);
                // Alpha follows the second animatable only while a photo is selected; otherwise
                // the layer is fully opaque.
                canvas2.setAlpha(((PhotoItem) stateHolder5.getValue()) != null ? ((Number) animatedValue2.getValue()).floatValue() : 1.0f);
                return unit;
            default:
                throw new IllegalStateException("variant " + i);
        }
    }
}
