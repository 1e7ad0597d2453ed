package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/**
 * Holds offset and max as observable state beside an integer counter.
 */
public final class ScrollAnimationState {

    public final MutableState offsetState = GifDecoder.mutableStateOf(null);
    public final MutableState maxState = GifDecoder.mutableStateOf(null);
    public final MutableIntState animatable = SnapshotIntStateKt.mutableIntStateOf(0);

    public final int getAnimatedValue() {
        return animatable.getIntValue();
    }
}
