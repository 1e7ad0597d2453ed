/*
 * Per-frame callback for an animation that drives a ScrollAnchor by the change in an animated
 * value, checking each frame against startIndex. offsetRef accumulates the amount already applied,
 * and velocityRef is cleared when the step ends the animation early. A frame may finish the
 * transition when the anchor returns a different amount than requested, when the value passes
 * threshold in the direction reverse selects, or when the anchor is blocked, which snaps it to
 * startIndex. Once Closeables.isDone reports completion, the frame throws ScrollBoundaryException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;
public final class FlingAnimationStep implements Function1 {
    public final FloatValue offsetRef;
    public final Ref.BooleanRef velocityRef;
    public final ScrollAnchor anchor;
    public final int startIndex;
    public final boolean reverse;
    public final float threshold;
    public final Counter lastIndexRef;
    public final int spacing;
    public final float targetOffset;
    public final Ref.ObjectRef itemRef;

    public FlingAnimationStep(ScrollAnchor flingAnchor, int targetIndex, float targetOffset, FloatValue scrollOffset, Ref.BooleanRef isRunning, boolean startTransitionThreshold, float i, Counter disallowMovement, int focusedIndex, Ref.ObjectRef boundsRef) {
        this.anchor = flingAnchor;
        this.startIndex = targetIndex;
        this.targetOffset = targetOffset;
        this.offsetRef = scrollOffset;
        this.velocityRef = isRunning;
        this.reverse = startTransitionThreshold;
        this.threshold = i;
        this.lastIndexRef = disallowMovement;
        this.spacing = focusedIndex;
        this.itemRef = boundsRef;
    }

    @Override
    public final Object invoke(Object obj) {
        Transition transition = (Transition) obj;
        if (!Closeables.isDone(this.anchor, this.startIndex)) {
            float value = ((Number) transition.value.getValue()).floatValue();
            // The sign of targetOffset picks the bound. With 120, a value of 150 becomes 120; with
            // -120, a value of -150 becomes -120. Values short of the target pass through
            // unchanged.
            float f = this.targetOffset;
            // Clamp the animated value to the target offset
            float f2 = f > 0.0f ? (value > f ? f : value) : (value < f ? f : value);
            FloatValue floatValue = this.offsetRef;
            // Only the change since the last applied offset is sent, so offsetRef 40 and a clamped
            // 100 send 60.
            float value2 = f2 - floatValue.value;
            float advanced = this.anchor.advance(value2);
            if (!Closeables.isDone(this.anchor, this.startIndex) && !Closeables.isBlocked(this.reverse, this.anchor, this.startIndex)) {
                // A step the anchor did not take exactly ends the animation and clears velocityRef
                // without adding anything to offsetRef.
                if (value2 != advanced) {
                    transition.finish();
                    this.velocityRef.element = false;
                    return Unit.INSTANCE;
                }
                floatValue.value += value2;
                // The threshold test uses the raw animated value, not the clamped one. It only
                // finishes the transition, and the rest of this frame still runs.
                if (this.reverse) {
                    if (((Number) transition.value.getValue()).floatValue() > this.threshold) {
                        transition.finish();
                    }
                } else if (((Number) transition.value.getValue()).floatValue() < -this.threshold) {
                    transition.finish();
                }
                // With a counter of at least 2, an anchor more than spacing items from startIndex
                // jumps to spacing items from it. For example, startIndex 50, spacing 3 and size
                // 60 jump to 53 when not reverse.
                int count = this.lastIndexRef.value;
                if (this.reverse) {
                    if (count >= 2 && this.startIndex - this.anchor.lastIndex() > this.spacing) {
                        this.anchor.scrollTo(this.startIndex - this.spacing);
                    }
                } else if (count >= 2 && this.anchor.size() - this.startIndex > this.spacing) {
                    this.anchor.scrollTo(this.spacing + this.startIndex);
                }
            }
        }
        // Also checked after the step, so a move that blocks the anchor snaps it to startIndex in
        // the same frame.
        if (Closeables.isBlocked(this.reverse, this.anchor, this.startIndex)) {
            this.anchor.scrollTo(this.startIndex);
            this.velocityRef.element = false;
            transition.finish();
            return Unit.INSTANCE;
        }
        if (Closeables.isDone(this.anchor, this.startIndex)) {
            // Completion is signalled by this exception, not by the return value. itemRef.element
            // is cast to FlagHolder, so it must hold one or null.
            int iIndexAt = this.anchor.indexAt(this.startIndex);
            throw new ScrollBoundaryException(iIndexAt, (FlagHolder) this.itemRef.element);
        }
        return Unit.INSTANCE;
    }
}
