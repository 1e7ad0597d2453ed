// IntStateUpdater: writes the int it is handed into its state (kind 1: the theme preview's 选中/未选中 segment, ComposeScreenLambda 1).
package unnamed;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntStateUpdater implements Function1 {
    public final MutableIntState state;
    public final int kind;

    public IntStateUpdater(MutableIntState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setIntValue(((Number) value).intValue());
        return Unit.INSTANCE;
    }
}
