// ArgumentRestartLambda: recomposes MembershipUi.PlanCard (kind 4) with the same arguments.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArgumentRestartLambda implements Function2<Composer, Integer, Unit> {
    public final ProfileMembershipCopy copy;
    public final int changed;
    public final int kind;

    public ArgumentRestartLambda(ProfileMembershipCopy copy, int changed, int kind) {
        this.copy = copy;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        MembershipUi.PlanCard(this.copy, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
