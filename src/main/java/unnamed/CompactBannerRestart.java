package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes BannerKt.CompactBanner with the same arguments (kind 0 from its early return while the keyboard shows, 1 from its end). */
public final class CompactBannerRestart implements Function2 {
    public final BoxScope scope;
    public final String text;
    public final ThrottledRenderer renderer;
    public final boolean enabled;
    public final boolean secondary;
    public final Function0 clickAction;
    public final int changed;
    public final int defaults;
    public final int kind;

    public CompactBannerRestart(BoxScope scope, String text, ThrottledRenderer renderer, boolean enabled, boolean secondary, Function0 clickAction, int changed, int defaults, int kind) {
        this.scope = scope;
        this.text = text;
        this.renderer = renderer;
        this.enabled = enabled;
        this.secondary = secondary;
        this.clickAction = clickAction;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        BannerKt.CompactBanner(this.scope, this.text, this.renderer, this.enabled, this.secondary, this.clickAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
