package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of PaymentComposablesKt.PlanSelectionList: re-runs it with the same arguments. */
public final class PlanRecord implements Function2 {
    public final List plans;
    public final String selectedId;
    public final String recommendedId;
    public final boolean enabled;
    public final boolean processing;
    public final boolean renewal;
    public final Function1 onPlanSelected;
    public final Function1 onPurchase;
    public final int changed;

    public PlanRecord(List plans, String selectedId, String recommendedId, boolean enabled, boolean processing, boolean renewal, Function1 onPlanSelected, Function1 onPurchase, int changed) {
        this.plans = plans;
        this.selectedId = selectedId;
        this.recommendedId = recommendedId;
        this.enabled = enabled;
        this.processing = processing;
        this.renewal = renewal;
        this.onPlanSelected = onPlanSelected;
        this.onPurchase = onPurchase;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        PaymentComposablesKt.PlanSelectionList(plans, selectedId, recommendedId, enabled, processing, renewal, onPlanSelected, onPurchase, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
