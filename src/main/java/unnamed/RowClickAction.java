// RowClickAction: a tap on a row of ItemsListContent: the row goes to the list's callback and the list's open state closes.
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RowClickAction implements Function0 {
    public final Function1 target;
    public final SettingRow row;
    public final MutableState openState;

    public RowClickAction(Function1 target, SettingRow row, MutableState openState) {
        this.target = target;
        this.row = row;
        this.openState = openState;
    }

    @Override
    public final Object invoke() {
        this.target.invoke(this.row);
        this.openState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
