/*
 * Installs horizontal drag detection on a pointer input scope when enabled and wires its callbacks
 * to helper objects built from this handler's sizes, range and states. A drag-start calculator and
 * a per-drag animation model share two float refs and a counter, so values set at drag start are
 * seen on every later move. The drag-end and drag-cancel callbacks are two SupplierRef objects
 * over scrollState.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.jvm.internal.Ref;
import androidx.compose.foundation.gestures.DragGestureDetectorKt;

public final class PointerDragHandler implements PointerInputEventHandler {
    public final float minSize;
    public final AnimationHolder animation;
    public final ClosedFloatingPointRange<Float> orientation;
    public final MutableState offsetState;
    public final MutableState clipState;
    public final MutableState scrollState;
    public final float maxSize;
    public final boolean enabled;

    public PointerDragHandler(boolean enabled, float f, ClosedFloatingPointRange<Float> floatRange, MutableState stateHolder5, float f2, MutableState stateHolder52, AnimationHolder animationHolder, MutableState stateHolder53) {
        this.enabled = enabled;
        this.minSize = f;
        this.orientation = floatRange;
        this.offsetState = stateHolder5;
        this.maxSize = f2;
        this.scrollState = stateHolder52;
        this.animation = animationHolder;
        this.clipState = stateHolder53;
    }

    @Override
    public final Object invoke(PointerInputScope sharedSource, Continuation continuation) {
        // When disabled it returns at once, and the scope gets no gesture handling.
        if (!this.enabled) {
            return Unit.INSTANCE;
        }
        PointerInputScope pointerScope = (PointerInputScope) sharedSource;
        // Eight density-independent pixels converted to pixels for this scope, so a density of
        // 2.75 gives 22 px.
        float px = pointerScope.getDensity() * 8.0F;
        // Fresh on each invocation, so a new pointer scope never sees values left by an earlier
        // one.
        Ref.FloatRef floatValue = new Ref.FloatRef();
        Ref.FloatRef floatValue2 = new Ref.FloatRef();
        Ref.IntRef counter = new Ref.IntRef();
        StepProgressCalculator stepProgressCalculator = new StepProgressCalculator(floatValue, this.minSize, this.orientation, floatValue2, counter, this.offsetState, this.maxSize);
        SupplierRef resultState = new SupplierRef(this.scrollState, 0);
        SupplierRef resultState2 = new SupplierRef(this.scrollState, 10);
        AnimationStepModel animationStepModel = new AnimationStepModel(floatValue2, floatValue, px, this.orientation, this.minSize, counter, this.animation, this.maxSize, this.clipState);
        // Arguments follow the detectHorizontalDragGestures order: on start, on end, on cancel, on
        // each horizontal drag. The call keeps handling gestures until its coroutine is cancelled.
        // A suspension is passed up unchanged, and completion yields Unit.
        Object result = DragGestureDetectorKt.detectHorizontalDragGestures(pointerScope, stepProgressCalculator, resultState, resultState2, animationStepModel, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
