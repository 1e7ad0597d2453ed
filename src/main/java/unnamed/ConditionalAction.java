/*
 * Click callback that runs exactly one of three captured actions, chosen from two flags and a
 * GlassStyle at the moment it is invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ Function0 onEnabled;
    public final /* synthetic */ boolean locked;
    public final /* synthetic */ GlassStyle style;
    public final /* synthetic */ Function0 onIdle;
    public final /* synthetic */ Function0 onAnimating;

    @Override // unnamed.ClickAction
    public final Object invoke() {
        // Enabled wins over everything. Otherwise a locked flag or an animated style selects
        // onAnimating, and if neither holds it falls back to onIdle. For example, enabled false,
        // locked false and an animated style run onAnimating.
        if (this.enabled) {
            this.onEnabled.invoke();
        } else if (this.locked || this.style.isAnimated()) {
            this.onAnimating.invoke();
        } else {
            this.onIdle.invoke();
        }
        return Unit.INSTANCE;
    }

    public ConditionalAction(boolean enabled, Function0 onEnabled, boolean locked, GlassStyle style, Function0 onIdle, Function0 onAnimating) {
        this.enabled = enabled;
        this.onEnabled = onEnabled;
        this.locked = locked;
        this.style = style;
        this.onIdle = onIdle;
        this.onAnimating = onAnimating;
    }
}
