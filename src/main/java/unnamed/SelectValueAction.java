// Click action that puts one value into a state (kind 13: the reason chosen in the report form).
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectValueAction implements Function0 {
    public final int kind;
    public final Object value;
    public final MutableState state;

    public SelectValueAction(int kind, Object value, MutableState state) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.value);
        return Unit.INSTANCE;
    }
}
