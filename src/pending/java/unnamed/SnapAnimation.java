/*
 * Compose modifier node that, when seek positions move backwards along its orientation, may launch
 * one animation that brings a tracked rectangle into view using a BringIntoViewSpec. Positions,
 * offsets and targets are packed longs: vertical orientation (ordinal 0) reads the lower 32 bits
 * and pairs them with top and bottom, while horizontal orientation (ordinal 1) reads the upper 32
 * bits and pairs them with left and right. onSeek stores each position, tests the bounds rectangle
 * with isSettled and, once its conditions hold, sets finished and calls launchAnimation, which
 * starts a SnapAnimationJob in the node's coroutine scope.
 */
package unnamed;

import androidx.compose.foundation.gestures.UpdatableAnimationState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

public final class SnapAnimation extends Modifier.Node implements ItemHolder, SeekListener {
    /**
     * finished is set when onSeek launches an animation and stops onSeek from launching again; in
     * computeFraction it also allows the fallback to the bounds rectangle.
     */
    public boolean finished;
    /**
     * running is only read here: onSeek does not launch while it is true, and launchAnimation logs
     * a warning if it is.
     */
    public boolean running;
    public Orientation orientation;
    public final AnchorLayout anchor;
    /**
     * When reverse is true, onSeek passes a zero offset instead of the distance the position moved
     * back.
     */
    public boolean reverse;
    /**
     * When interpolator is null, every use falls back to the LocalBringIntoViewSpec composition
     * local.
     */
    public BringIntoViewSpec interpolator;
    public final BoundsProvider bounds;
    public final SnapRequests velocityTracker;
    /**
     * Holds the last packed position given to onSeek, or -1 before the first call; getCurrentValue
     * maps -1 to 0.
     */
    public long seekPosition;

    public SnapAnimation(Orientation orientation, AnchorLayout anchor, boolean reverse, BringIntoViewSpec interpolator, BoundsProvider bounds) {
        this.orientation = orientation;
        this.anchor = anchor;
        this.reverse = reverse;
        this.interpolator = interpolator;
        this.bounds = bounds;
        this.velocityTracker = new SnapRequests(0);
        this.seekPosition = -1L;
    }

    /**
     * Picks a rectangle and returns the spec's scroll distance for it. Walking from the newest
     * request, it keeps each non-null rectangle that is not past the current value and stops at
     * the first one that is, using that one only when nothing was kept yet; if nothing is found,
     * it uses bounds only when finished is set and otherwise returns 0.
     */
    public static final float computeFraction(SnapAnimation snapAnimation, BringIntoViewSpec spec, long offset) {
        long seekPosition = snapAnimation.seekPosition;
        MutableVector requests = snapAnimation.velocityTracker.requests;
        int index = requests.getSize() - 1;
        Object[] items = requests.content;
        Rect fallback = null;
        Rect rect;
        if (index < items.length) {
            rect = null;
            // Walks the pending requests from the newest one and stops at the first that lies past the viewport.
            for (; index >= 0; index--) {
                Rect candidate = (Rect) ((PendingRequest) items[index]).bounds.get();
                if (candidate != null) {
                    long position = candidate.packedPosition();
                    long viewport = PixelFormatConverter.toPackedFloats(snapAnimation.getCurrentValue());
                    int compare;
                    switch (snapAnimation.orientation.ordinal()) {
                        case 0:
                            // Example: on a vertical node, a candidate whose y is 300 against a
                            // current y of 120 compares greater than zero, so the walk ends at
                            // that candidate.
                            compare = Float.compare(Float.intBitsToFloat((int) (position & 4294967295L)), Float.intBitsToFloat((int) (viewport & 4294967295L)));
                            break;
                        case 1:
                            compare = Float.compare(Float.intBitsToFloat((int) (position >> 32)), Float.intBitsToFloat((int) (viewport >> 32)));
                            break;
                        default:
                            ErrorLog.fail();
                            return 0.0f;
                    }
                    if (compare > 0) {
                        if (rect == null) {
                            rect = candidate;
                        }
                        break;
                    }
                    rect = candidate;
                }
            }
        } else {
            rect = null;
        }
        if (rect == null) {
            if (snapAnimation.finished) {
                fallback = (Rect) snapAnimation.bounds.get();
            }
            if (fallback == null) {
                return 0.0f;
            }
            rect = fallback;
        }
        // The third argument to calculateScrollDistance, the container size, comes from the stored
        // seekPosition; the first is the rectangle's leading edge minus the offset's component,
        // and the second is the rectangle's extent along the axis.
        long packedFloats = PixelFormatConverter.toPackedFloats(seekPosition);
        switch (snapAnimation.orientation.ordinal()) {
            case 0:
                float top = rect.getTop();
                return spec.calculateScrollDistance(top - ((int) (offset & 4294967295L)), rect.getBottom() - top, Float.intBitsToFloat((int) (packedFloats & 4294967295L)));
            case 1:
                float left = rect.getLeft();
                return spec.calculateScrollDistance(left - ((int) (offset >> 32)), rect.getRight() - left, Float.intBitsToFloat((int) (packedFloats >> 32)));
            default:
                ErrorLog.fail();
                return 0.0f;
        }
    }

    // Bit 1 of defaults uses the current value as position, bit 2 uses a zero offset.
    public static boolean isSettled(SnapAnimation snapAnimation, Rect rect, long position, long offset, int defaults) {
        // A rectangle counts as settled when both halves of the target are within 0.5 of zero;
        // because computeAndStoreSnapTarget always zeroes the half for the other axis, only one
        // half is really tested.
        long target = snapAnimation.computeAndStoreSnapTarget(rect, (defaults & 1) != 0 ? snapAnimation.getCurrentValue() : position, (defaults & 2) != 0 ? 0L : offset);
        return Math.abs(Float.intBitsToFloat((int) (target >> 32))) <= 0.5f && Math.abs(Float.intBitsToFloat((int) (target & 4294967295L))) <= 0.5f;
    }

    @Override // unnamed.SeekListener
    public final void onSeek(long position) {
        int compare;
        long currentValue = getCurrentValue();
        // The new position is stored before the comparison, so getCurrentValue afterwards already
        // returns it, while currentValue still holds the previous one.
        this.seekPosition = position;
        switch (this.orientation.ordinal()) {
            case 0:
                compare = Intrinsics.compare((int) (position & 4294967295L), (int) (4294967295L & currentValue));
                break;
            case 1:
                compare = Intrinsics.compare((int) (position >> 32), (int) (currentValue >> 32));
                break;
            default:
                ErrorLog.fail();
                return;
        }
        // Only a move to a smaller coordinate along the axis can trigger a launch; for example, a
        // vertical move from y 500 to y 420 gives an offset whose lower half is 80, unless reverse
        // is set.
        if (compare < 0) {
            long offset = 0;
            if (!this.reverse) {
                if (this.orientation == Orientation.Vertical) {
                    offset = (((int) (currentValue & 4294967295L)) - ((int) (position & 4294967295L))) & 4294967295L;
                } else {
                    offset = ((long) (((int) (currentValue >> 32)) - ((int) (position >> 32)))) << 32;
                }
            }
            Rect rect = (Rect) this.bounds.get();
            // A launch needs the bounds rectangle, no running animation and no earlier launch, and
            // the rectangle must be settled at the previous position with a zero offset but not
            // settled once the backward offset is applied.
            if (rect != null && !this.running && !this.finished && isSettled(this, rect, currentValue, 0L, 2) && !isSettled(this, rect, 0L, offset, 1)) {
                this.finished = true;
                launchAnimation(offset);
            }
        }
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    public final long getCurrentValue() {
        long position = this.seekPosition;
        return LongUtils.isEqual(position, -1L) ? 0L : position;
    }

    /**
     * The spec is resolved twice in the same way, and only the first one reaches the job; each
     * call builds a new UpdatableAnimationState from SnapSpecDefaults.animationSpec, and
     * UNDISPATCHED runs the job on the caller's thread until its first suspension.
     */
    public final void launchAnimation(long offset) {
        BringIntoViewSpec spec = this.interpolator;
        if (spec == null) {
            spec = (BringIntoViewSpec) CompositionLocalConsumerModifierNodeKt.currentValueOf(this, BringIntoViewSpec_androidKt.getLocalBringIntoViewSpec());
        }
        if (this.running) {
            Tracer.warn("launchAnimation called when previous animation was running");
        }
        BringIntoViewSpec current = this.interpolator;
        if (current == null) {
            current = (BringIntoViewSpec) CompositionLocalConsumerModifierNodeKt.currentValueOf(this, BringIntoViewSpec_androidKt.getLocalBringIntoViewSpec());
        }
        current.getClass();
        BringIntoViewSpec.Companion.getClass();
        UpdatableAnimationState animatedValue = new UpdatableAnimationState(SnapSpecDefaults.animationSpec);
        CoroutineScope nodeScope = getCoroutineScope();
        BuildersKt.launch(nodeScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new SnapAnimationJob(this, animatedValue, spec, offset, null));
    }

    /**
     * Returns the spec's scroll distance for the rectangle along the orientation, packed into the
     * matching half of a long with 0.0f in the other half; it reads fields but writes none.
     */
    public final long computeAndStoreSnapTarget(Rect rect, long position, long offset) {
        long packFloats = PixelFormatConverter.toPackedFloats(position);
        switch (this.orientation.ordinal()) {
            case 0:
                BringIntoViewSpec verticalSpec = this.interpolator;
                if (verticalSpec == null) {
                    verticalSpec = (BringIntoViewSpec) CompositionLocalConsumerModifierNodeKt.currentValueOf(this, BringIntoViewSpec_androidKt.getLocalBringIntoViewSpec());
                }
                float top = rect.getTop();
                float vertical = verticalSpec.calculateScrollDistance(top - ((int) (offset & 4294967295L)), rect.getBottom() - top, Float.intBitsToFloat((int) (packFloats & 4294967295L)));
                return ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(vertical) & 4294967295L);
            case 1:
                BringIntoViewSpec horizontalSpec = this.interpolator;
                if (horizontalSpec == null) {
                    horizontalSpec = (BringIntoViewSpec) CompositionLocalConsumerModifierNodeKt.currentValueOf(this, BringIntoViewSpec_androidKt.getLocalBringIntoViewSpec());
                }
                float left = rect.getLeft();
                float horizontal = horizontalSpec.calculateScrollDistance(left - ((int) (offset >> 32)), rect.getRight() - left, Float.intBitsToFloat((int) (packFloats >> 32)));
                return ((long) Float.floatToRawIntBits(horizontal) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
            default:
                // An unknown orientation goes through ErrorLog.fail and returns 0, which isSettled
                // treats as settled.
                ErrorLog.fail();
                return 0L;
        }
    }
}
