/*
 * Drives one float value, plus scale, offset, alpha and zoom helpers, with spring animations run
 * as coroutines in the given scope. setTarget clamps the request into config and stores it in
 * targetValue. It then cancels the running value and target jobs, restarts the scale job, launches
 * new value and target coroutines from the current value, and restarts the position job. Each Job
 * field holds the one live coroutine of its kind, so every restart cancels the one before it.
 * Pointer input reaches the controller through inputModifier.
 */
package unnamed;

import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.ui.input.pointer.util.VelocityTracker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import androidx.compose.ui.Modifier;
import androidx.compose.animation.core.AnimatableKt;
import kotlin.ranges.RangesKt;
import kotlin.ranges.ClosedFloatingPointRange;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class AnimatedFloatController {
   public long lastFrameNanos;
   /**
    * The animation launched by the latest setTarget call; setTarget checks whether it is still
    * active before it ignores a repeated target.
    */
   public Job valueJob;
   public Job targetJob;
   public Job scaleJob;
   public Job positionJob;
   /**
    * When true, setTarget skips its early-return check, so even an unchanged target restarts every
    * animation; setTarget always clears it.
    */
   public boolean settled;
   public final CoroutineScope scope;
   /**
    * Range that every target is clamped into before it is stored or animated.
    */
   public final ClosedFloatingPointRange<Float> config;
   public final Function0 leftSpring;
   public final Function0 rightSpring;
   public final Function3 physics;
   public final SpringSpec scaleSpring;
   public final SpringSpec bounceSpring;
   public final SpringSpec alphaSpring;
   public final SpringSpec offsetSpring;
   public final SpringSpec widthSpring;
   public final Animatable valueAnimated;
   public final Animatable zoomAnimated;
   public final Animatable offsetAnimated;
   public final Animatable scaleAnimated;
   public final Animatable alphaAnimated;
   public final VelocityTracker velocityTracker;
   public final MutableFloatState currentValue;
   public final MutableFloatState targetValue;
   public final MutableFloatState peakValue;
   public final Modifier inputModifier;

   public AnimatedFloatController(
      CoroutineScope scope, float initial, ClosedFloatingPointRange<Float> config, Function0 leftSpring, Function0 rightSpring, Function3 physics
   ) {
      // Visibility threshold shared by the scale, alpha, offset and width springs.
      Float threshold = 0.001F;
      scope.getClass();
      this.scope = scope;
      this.config = config;
      this.leftSpring = leftSpring;
      this.rightSpring = rightSpring;
      this.physics = physics;
      // SpringSpec takes damping ratio, stiffness and visibility threshold; ratio 1.0 settles
      // without overshoot, while bounceSpring's 0.5 overshoots.
      this.scaleSpring = new SpringSpec(1.0F, 1000.0F, threshold);
      Float bounceThreshold = 0.010000001F;
      this.bounceSpring = new SpringSpec(0.5F, 300.0F, bounceThreshold);
      this.alphaSpring = new SpringSpec(1.0F, 1000.0F, threshold);
      this.offsetSpring = new SpringSpec(0.6F, 250.0F, threshold);
      this.widthSpring = new SpringSpec(0.7F, 250.0F, threshold);
      this.valueAnimated = AnimatableKt.Animatable(initial, 0.001F);
      // Unlike the other animatables, zoom uses a coarse visibility threshold of 5, so it counts
      // as arrived within 5 units of its target.
      this.zoomAnimated = AnimatableKt.Animatable(0.0F, 5.0F);
      this.offsetAnimated = AnimatableKt.Animatable(0.0F, 0.001F);
      this.scaleAnimated = AnimatableKt.Animatable(1.0F, 0.001F);
      this.alphaAnimated = AnimatableKt.Animatable(1.0F, 0.001F);
      this.velocityTracker = new VelocityTracker();
      // Value and target both start at initial. A first setTarget(initial) therefore returns
      // early: settled is false, the target is unchanged, there is no value job, and current
      // equals target, provided initial lies inside config.
      this.currentValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(initial);
      this.targetValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(initial);
      this.peakValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
      // The handler is keyed on Unit, which never changes, so pointerInput keeps the same handler
      // for the controller's lifetime.
      ControllerLambda inputHandler = new ControllerLambda(1, this);
      this.inputModifier = SuspendingPointerInputFilterKt.pointerInput(Modifier.Companion, Unit.INSTANCE, inputHandler);
   }

   public final void setTarget(float target) {
      // For example, with config 0..1 a target of 1.4 becomes 1.0.
      float clamped = ((Number)RangesKt.coerceIn(target, this.config)).floatValue();
      boolean settled = this.settled;
      MutableFloatState targetValue = this.targetValue;
      MutableFloatState currentValue = this.currentValue;
      // A repeated target is ignored while its animation still runs or once the value has reached
      // it. If the job has ended short of the target, the animation is restarted.
      if (!settled && clamped == targetValue.getFloatValue()) {
         Job valueJob = this.valueJob;
         if (valueJob != null && valueJob.isActive() || currentValue.getFloatValue() == clamped) {
            return;
         }
      }

      this.settled = false;
      targetValue.setFloatValue(clamped);
      // The start point is read before the old value job is cancelled, so the new animation
      // continues from wherever the old one left the value.
      float from = currentValue.getFloatValue();
      Job valueJob = this.valueJob;
      if (valueJob != null) {
         valueJob.cancel(null);
      }

      Job targetJob = this.targetJob;
      if (targetJob != null) {
         targetJob.cancel(null);
      }

      // restartScaleJob also cancels the position job, which is why restartPositionJob is called
      // last.
      this.restartScaleJob();
      AnimateToCoroutine animateTo = new AnimateToCoroutine(this, from, clamped, null, 0);
      CoroutineScope scope = this.scope;
      this.valueJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, animateTo);
      this.targetJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TargetCoroutine(this, null, 0));
      this.restartPositionJob();
   }

   public final float getCurrentOffset() {
      return ((Number)this.offsetAnimated.getValue()).floatValue();
   }

   /**
    * Cancels both the position and scale jobs before launching a new scale coroutine. A caller
    * that still needs position animation must call restartPositionJob afterwards.
    */
   public final void restartScaleJob() {
      Job positionJob = this.positionJob;
      if (positionJob != null) {
         positionJob.cancel(null);
      }

      Job scaleJob = this.scaleJob;
      if (scaleJob != null) {
         scaleJob.cancel(null);
      }

      ScaleCoroutine scaleCoroutine = new ScaleCoroutine(this, null, 0);
      this.scaleJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, scaleCoroutine);
   }

   /**
    * Replaces only the position job and leaves the scale job running.
    */
   public final void restartPositionJob() {
      Job positionJob = this.positionJob;
      if (positionJob != null) {
         positionJob.cancel(null);
      }

      IndexedCoroutine positionCoroutine = new IndexedCoroutine(this, null, 14);
      this.positionJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, positionCoroutine);
   }
}
