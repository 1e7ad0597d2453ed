package unnamed;

import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

/** The soundtrack start slider was released: hands the start (seconds on the slider) to the callback in ms, never below 0. */
public final class SliderFinishAction implements Function0 {
    public final Function1 callback;
    public final MutableFloatState startState;

    public SliderFinishAction(Function1 callback, MutableFloatState startState) {
        this.callback = callback;
        this.startState = startState;
    }

    @Override
    public final Object invoke() {
        int millis = MathKt.roundToInt(this.startState.getFloatValue() * 1000.0F);
        this.callback.invoke((long) (millis >= 0 ? millis : 0));
        return Unit.INSTANCE;
    }
}
