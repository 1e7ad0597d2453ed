// AnimationStepRest: AnimationStep's other variant, a frame step of Compose's suspend animation (SuspendAnimationKt's doAnimationFrameWithScale over AnimationScope, Animation and AnimationState): library internals, kept out of the build.
package unnamed;

import androidx.compose.animation.core.Animatable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.jvm.internal.Ref;
/**
 * Animation-frame Transform. Variant 0 places a canvas layer; other variants advance an animation
 * track. Object fields are cast per variant, so they must match the chosen variant.
 */
public final class AnimationStepRest implements Function1 {
    public final int variant;
    public final Object first;
    public final float factor;
    public final Object second;
    public final State state;
    public final Object third;

    public AnimationStepRest(Object obj, float f, Object obj2, State i, Object obj3, int i2) {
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
            default:
                long longValue = ((Long) obj).longValue();
                Ref.ObjectRef cacheStore = (Ref.ObjectRef) obj4;
                Object obj5 = cacheStore.element;
                // The cached track must already be set; null throws here.
                obj5.getClass();
                StateHelper.advance((AnimationTrack) obj5, longValue, this.factor, (EasingHolder) obj3, (FlagHolder) observableState, (Function1) obj2);
                return unit;
        }
    }
}
