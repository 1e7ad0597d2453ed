package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Holds offset and max as observable state beside an integer counter.
 */
public final class ScrollAnimationState {

    public final MutableState offsetState = GifDecoder.mutableStateOf(null);
    public final MutableState maxState = GifDecoder.mutableStateOf(null);
    public final FrameCounter animatable = new FrameCounter(0);

    public final int getAnimatedValue() {
        return animatable.intValue();
    }
}
