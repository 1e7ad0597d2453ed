// ListHeader: the header item of the settings list (ActionDispatcher3 20): 取消 closes the list without a pick.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ListHeader implements Function3 {
    public final Function1 onSelect;
    public final MutableState openState;

    public ListHeader(Function1 onSelect, MutableState openState) {
        this.onSelect = onSelect;
        this.openState = openState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (composer.shouldExecute((((Number) changedArg).intValue() & 17) != 16, ((Number) changedArg).intValue() & 1)) {
            MutableState openState = this.openState;
            AppControls.button("取消", false, true, false, false, false, new StateSetter(openState, 2), composer, 0, 58);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
