package unnamed;

/**
 * Holds a source together with a counter that starts at 0.
 */
public final class ScopedState {
    public final FlowSource sourceState;
    public final FrameCounter mutableState;

    public ScopedState(FlowSource sourceState) {
        this.sourceState = sourceState;
        mutableState = new FrameCounter(0);
    }
}
