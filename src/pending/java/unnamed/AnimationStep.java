package unnamed;

import kotlin.jvm.internal.Ref;

/**
 * Animation-frame Transform. Variant 0 places a canvas layer; other variants advance an animation
 * track. Object fields are cast per variant, so they must match the chosen variant.
 */
public final class AnimationStep implements Transform {
    public final int variant;
    public final Object first;
    public final float factor;
    public final Object second;
    public final ObservableState state;
    public final Object third;

    public AnimationStep(Object obj, float f, Object obj2, ObservableState i, Object obj3, int i2) {
        this.variant = i2;
        this.first = obj;
        this.factor = f;
        this.second = obj2;
        this.state = i;
        this.third = obj3;
    }

    @Override
    public final Object apply2(Object obj) {
        int i = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        Object obj2 = this.third;
        ObservableState observableState = this.state;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (i) {
            case 0:
                Canvas2 canvas2 = (Canvas2) obj;
                AnimatedValue animatedValue = (AnimatedValue) obj4;
                AnimatedValue animatedValue2 = (AnimatedValue) obj3;
                StateHolder5 stateHolder5 = (StateHolder5) observableState;
                ObservableState observableState2 = (ObservableState) obj2;
                canvas2.getClass();
                // With a photo selected, translation is zero and alpha follows the second
                // animation; otherwise translation is the animation offset minus state times
                // factor, and alpha is 1.
                canvas2.setTranslationX(((PhotoItem) stateHolder5.getValue()) != null ? 0.0f : ((Number) animatedValue.current()).floatValue() - ((Number) observableState2.getValue()).floatValue() * this.factor);
                canvas2.setAlpha(((PhotoItem) stateHolder5.getValue()) != null ? ((Number) animatedValue2.current()).floatValue() : 1.0f);
                return unit;
            default:
                long longValue = ((Long) obj).longValue();
                Ref.ObjectRef cacheStore = (Ref.ObjectRef) obj4;
                Object obj5 = cacheStore.element;
                // The cached track must already be set; null throws here.
                obj5.getClass();
                StateHelper.advance((AnimationTrack) obj5, longValue, this.factor, (EasingHolder) obj3, (FlagHolder) observableState, (Transform) obj2);
                return unit;
        }
    }
}
