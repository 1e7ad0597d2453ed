// LabelActionRestart: recomposes ComponentsKt.labelWithAction with the same arguments.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabelActionRestart implements Function2<Composer, Integer, Unit> {
    public final String label;
    public final String action;
    public final boolean actionEnabled;
    public final Function0 onAction;
    public final int changed;
    public final int defaults;

    public LabelActionRestart(String label, String action, boolean actionEnabled, Function0 onAction, int changed, int defaults) {
        this.label = label;
        this.action = action;
        this.actionEnabled = actionEnabled;
        this.onAction = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        ComponentsKt.labelWithAction(this.label, this.action, this.actionEnabled, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
