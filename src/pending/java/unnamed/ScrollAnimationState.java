package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

/**
 * Holds offset and max as observable state beside an integer counter.
 */
public final class ScrollAnimationState {

    public final MutableState offsetState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState maxState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final FrameCounter animatable = new FrameCounter(0);

    public final int getAnimatedValue() {
        return animatable.intValue();
    }
}
