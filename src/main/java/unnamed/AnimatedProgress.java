package unnamed;

import androidx.compose.runtime.State;

/** An animation's current progress (0..1), read from its state. */
public final class AnimatedProgress {
    public final State state;

    public AnimatedProgress(State state) {
        this.state = state;
    }

    public final float current() {
        return ((Number) this.state.getValue()).floatValue();
    }
}
