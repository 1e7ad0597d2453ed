package unnamed;

/** A preview pipeline's input options (RenderContinuation variant 2): whether it plays the input's motion. */
public final class InputOptions {
    public final boolean motion;

    public InputOptions(boolean motion) {
        this.motion = motion;
    }
}
