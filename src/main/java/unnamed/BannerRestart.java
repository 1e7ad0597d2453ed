package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes BannerKt.Banner with the same arguments. */
public final class BannerRestart implements Function2 {
    public final BoxScope scope;
    public final String text;
    public final ThrottledRenderer renderer;
    public final boolean enabled;
    public final Function0 clickAction;
    public final int changed;
    public final int kind;

    public BannerRestart(BoxScope scope, String text, ThrottledRenderer renderer, boolean enabled, Function0 clickAction, int changed, int kind) {
        this.scope = scope;
        this.text = text;
        this.renderer = renderer;
        this.enabled = enabled;
        this.clickAction = clickAction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        BannerKt.Banner(this.scope, this.text, this.renderer, this.enabled, this.clickAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
