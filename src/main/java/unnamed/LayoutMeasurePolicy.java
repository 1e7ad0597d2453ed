// LayoutMeasurePolicy: recomposes MembershipUi.PlanDetail with the same arguments (mode 0 from the early return, 1 from the end).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LayoutMeasurePolicy implements Function2<Composer, Integer, Unit> {
    public final ProfileMembershipCopy copy;
    public final Function0 onUpsell;
    public final int changed;
    public final int mode;

    public LayoutMeasurePolicy(ProfileMembershipCopy copy, Function0 onUpsell, int changed, int mode) {
        this.copy = copy;
        this.onUpsell = onUpsell;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        MembershipUi.PlanDetail(this.copy, this.onUpsell, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
