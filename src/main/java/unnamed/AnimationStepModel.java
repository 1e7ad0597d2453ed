// AnimationStepModel: PointerDragHandler's horizontal drag: the drag since its start moves the value one step per threshold of pixels, snapped within the range, to the callback its state holds.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.ClosedFloatingPointRange;

public final class AnimationStepModel implements Function2 {
    public final Ref.FloatRef progress;
    public final Ref.FloatRef start;
    public final float threshold;
    public final ClosedFloatingPointRange range;
    public final float step;
    public final Ref.IntRef stepIndex;
    public final AnimationHolder animation;
    public final float stepCount;
    public final MutableState onChange;

    public AnimationStepModel(Ref.FloatRef progress, Ref.FloatRef start, float threshold, ClosedFloatingPointRange range, float step, Ref.IntRef stepIndex, AnimationHolder animation, float stepCount, MutableState onChange) {
        this.progress = progress;
        this.start = start;
        this.threshold = threshold;
        this.range = range;
        this.step = step;
        this.stepIndex = stepIndex;
        this.animation = animation;
        this.stepCount = stepCount;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object change, Object dragAmount) {
        ((PointerInputChange) change).consume();
        this.progress.element += ((Float) dragAmount).floatValue();
        float value = ComponentsKt.snapToStep(this.start.element + ((int) (this.progress.element / this.threshold)) * this.step, this.step, this.range);
        ((Function1) this.onChange.getValue()).invoke(Float.valueOf(value));
        this.stepIndex.element = (int) (float) Math.floor(value / (this.stepCount * 5.0f) + 0.001f);
        return Unit.INSTANCE;
    }
}
