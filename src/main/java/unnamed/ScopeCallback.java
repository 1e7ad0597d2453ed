// ScopeCallback: recomposes MembershipUi.MembershipPanel (kind 2) with the same arguments.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScopeCallback implements Function2<Composer, Integer, Unit> {
    public final boolean showUpsell;
    public final Function0 onUpsell;
    public final WarningState warningContext;
    public final int changed;
    public final int kind;

    public ScopeCallback(boolean showUpsell, Function0 onUpsell, WarningState warningContext, int changed, int kind) {
        this.showUpsell = showUpsell;
        this.onUpsell = onUpsell;
        this.warningContext = warningContext;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        MembershipUi.MembershipPanel(this.showUpsell, this.onUpsell, this.warningContext, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
