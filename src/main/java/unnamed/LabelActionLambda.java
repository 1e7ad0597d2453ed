// LabelActionLambda: a top bar's leading slot (ScreenContentLambda4 2): its label as a compact text button that runs the action.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabelActionLambda implements Function2 {
    public final String label;
    public final AppThemeColors colors;
    public final Function0 action;
    public final int kind;

    public LabelActionLambda(String label, AppThemeColors colors, Function0 action, int kind) {
        this.label = label;
        this.colors = colors;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            AppControls.button(this.label, true, true, false, false, true, this.action, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
