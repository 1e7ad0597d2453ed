/*
 * Per-frame step for an animated value that drives a callback toward a target. The state holds the
 * total already applied, so each frame applies only the change since the last frame. Mode 0
 * applies steps through AnimationKt.applyStep and finishes once the value's magnitude reaches the
 * target's. Other modes feed the step through a DecayAnimation and finish when it takes less of
 * the step than asked.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollSettleAction implements Function1 {
    public final int mode;
    public final DecayAnimation decay;
    public final float target;
    public final FloatValue state;
    public final Function1 callback;

    public ScrollSettleAction(float f, FloatValue floatHolder, DecayAnimation decayAnimation, Function1 kVar, int i) {
        this.mode = i;
        this.target = f;
        this.state = floatHolder;
        this.decay = decayAnimation;
        this.callback = kVar;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        DecayAnimation decayAnimation = this.decay;
        Function1 kVar = this.callback;
        FloatValue floatHolder = this.state;
        float f = this.target;
        Transition fromFling = (Transition) obj;
        switch (i) {
            case 0:
                float f2 = f;
                Number number = (Number) fromFling.value.getValue();
                // For example, with state 30, current value 45 and target 100, the frame applies
                // 15 and records 45. Once |value| reaches |target|, the step uses the result of
                // moveTowards instead, and the transition is finished.
                if (Math.abs(number.floatValue()) >= Math.abs(f2)) {
                    float moveTowards = AnimationKt.moveTowards(((Number) fromFling.value.getValue()).floatValue(), f2);
                    AnimationKt.applyStep(fromFling, decayAnimation, kVar, moveTowards - floatHolder.value);
                    fromFling.finish();
                    floatHolder.value = moveTowards;
                    break;
                } else {
                    AnimationKt.applyStep(fromFling, decayAnimation, kVar, ((Number) fromFling.value.getValue()).floatValue() - floatHolder.value);
                    floatHolder.value = ((Number) fromFling.value.getValue()).floatValue();
                    break;
                }
            default:
                float moveTowards2 = AnimationKt.moveTowards(((Number) fromFling.value.getValue()).floatValue(), f);
                float f3 = moveTowards2 - floatHolder.value;
                float f4 = 0.0f;
                // If decayStep is cancelled, the transition finishes and the callback receives 0.
                try {
                    f4 = decayAnimation.decayStep(f3);
                } catch (CancellationException e) {
                    fromFling.finish();
                }
                kVar.invoke(Float.valueOf(f4));
                // Finishes when more than 0.5 of the requested step was not taken, or when
                // moveTowards changed the value. For example, a requested step of 10 with 9.8
                // taken keeps running, and the state grows by 9.8.
                if (Math.abs(f3 - f4) > 0.5f || moveTowards2 != ((Number) fromFling.value.getValue()).floatValue()) {
                    fromFling.finish();
                }
                floatHolder.value += f4;
                break;
        }
        return unit;
    }
}
