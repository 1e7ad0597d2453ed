package unnamed;

import kotlin.Unit;

/**
 * Runs exactly one of three actions; enabled takes priority, then a locked or animating style,
 * else the idle action.
 */
public final class ConditionalAction implements ClickAction {
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ ClickAction onEnabled;
    public final /* synthetic */ boolean locked;
    public final /* synthetic */ GlassStyle style;
    public final /* synthetic */ ClickAction onIdle;
    public final /* synthetic */ ClickAction onAnimating;

    @Override // unnamed.ClickAction
    public final Object run() {
        if (this.enabled) {
            this.onEnabled.run();
        } else if (this.locked || this.style.isAnimated()) {
            this.onAnimating.run();
        } else {
            this.onIdle.run();
        }
        return Unit.INSTANCE;
    }

    public ConditionalAction(boolean enabled, ClickAction onEnabled, boolean locked, GlassStyle style, ClickAction onIdle, ClickAction onAnimating) {
        this.enabled = enabled;
        this.onEnabled = onEnabled;
        this.locked = locked;
        this.style = style;
        this.onIdle = onIdle;
        this.onAnimating = onAnimating;
    }
}
