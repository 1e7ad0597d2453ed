/*
 * Function1 that ignores the Offset it receives. It reads a float from stateValue, snaps it with
 * ComponentsKt.snapToStep using stepSize and the range, and writes the result into animatedValue.
 * It also resets progressValue to 0 and stores a derived step index in stepIndex. The caller reads
 * the results through these shared Ref holders.
 */
package unnamed;
import kotlin.ranges.ClosedFloatingPointRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
public final class StepProgressCalculator implements Function1 {
    public final Ref.FloatRef animatedValue;
    public final float stepSize;
    public final ClosedFloatingPointRange easing;
    public final Ref.FloatRef progressValue;
    public final Ref.IntRef stepIndex;
    public final MutableState stateValue;
    public final float stepCount;

    public StepProgressCalculator(Ref.FloatRef animatedValue, float stepSize, ClosedFloatingPointRange easing, Ref.FloatRef progressValue, Ref.IntRef stepIndex, MutableState stateValue, float stepCount) {
        this.animatedValue = animatedValue;
        this.stepSize = stepSize;
        this.easing = easing;
        this.progressValue = progressValue;
        this.stepIndex = stepIndex;
        this.stateValue = stateValue;
        this.stepCount = stepCount;
    }

    @Override
    public final Object invoke(Object obj) {
        Offset drawScope = (Offset) obj;
        ProvidableCompositionLocal stateHolder = ComponentsKt.colorCache;
        float floatValue = ((Number) this.stateValue.getValue()).floatValue();
        float f = this.stepSize;
        ClosedFloatingPointRange easingOrLinear = this.easing;
        // The snapped value depends only on the current state value, the step size and the range
        // held here.
        float f2 = ComponentsKt.snapToStep(floatValue, f, easingOrLinear);
        Ref.FloatRef animatedValue = this.animatedValue;
        animatedValue.element = f2;
        // progressValue is reset on every call, whatever its previous value.
        this.progressValue.element = 0.0f;
        float f3 = this.stepCount;
        // The index is floor(snapped / (stepCount*5) + 0.001). With snapped 50 and stepCount 2,
        // 50/10 = 5.0 gives 5. The 0.001 stops a quotient such as 4.9999 from flooring to 4. A
        // stepCount of 0 makes the quotient infinite, and the int cast turns that into
        // Integer.MAX_VALUE.
        int i = (int) (float) Math.floor(animatedValue.element / (f3 * 5.0f) + 0.001f);
        this.stepIndex.element = i;
        return Unit.INSTANCE;
    }
}
