package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes PrivacyConsentUi.offlineOnlyButton with the same action (case 1). */
public final class ActionRestartLambda implements Function2<Composer, Integer, Unit> {
    public final Function0 action;
    public final int changed;
    public final int id;

    public ActionRestartLambda(Function0 action, int changed, int id) {
        this.action = action;
        this.changed = changed;
        this.id = id;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        PrivacyConsentUi.offlineOnlyButton(this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
