// FrameState: whether a Live photo's motion video may loop (ComposeScreenLambda 5): ready, on screen and not paused.
package unnamed;

public final class FrameState {
    public final boolean isReady;
    public final boolean isVisible;
    public final boolean isPaused;

    public FrameState(boolean isReady, boolean isVisible, boolean isPaused) {
        this.isReady = isReady;
        this.isVisible = isVisible;
        this.isPaused = isPaused;
    }
}
