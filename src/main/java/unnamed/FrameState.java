// FrameState: whether a Live photo's motion video may loop (ComposeScreenLambda 5): ready, on screen and not paused.
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;

public final class FrameState {
    public final boolean isReady;
    public final boolean isVisible;
    public final boolean isPaused;

    public FrameState(boolean isReady, boolean isVisible, boolean isPaused) {
        this.isReady = isReady;
        this.isVisible = isVisible;
        this.isPaused = isPaused;
    }

    /** The liquid-merge stage's session (ScreenContent 6, which hands it to ComposeScreenLambda 5): its immersive stage, template render and settings, the current item, the Live frames and flags of play, the glass and layout, the animated intensity and scale. */
    public ImmersiveSession stage;
    public TextRenderer render;
    public LiquidMergeSettings settings;
    public ExportItem currentItem;
    public final SessionSlot movingImages = new SessionSlot(null);
    public LiquidMergeGlass effectParams;
    public LiquidMergeLayout overlayMode;
    public final Animatable intensity = AnimatableKt.Animatable(1.0F, 0.01F);
    public final Animatable scale = AnimatableKt.Animatable(1.0F, 0.01F);
    public long frameOffset;
    public boolean playing;
    public boolean liveEnabled;
    public boolean resumed;
    public boolean dragging;
    public boolean seeking;
    public boolean useStageClock;
    public boolean staticPreview;
    public boolean busy;
    public boolean showAddHint;
    public boolean needsDaylight;
}
