package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** An option row's pick in LocationPickerContent (kinds 1 location, 2 layout, 3 style): the state takes the picked option. */
public final class OptionSelectLambda implements Function1 {
    public final MutableState state;
    public final int kind;

    public OptionSelectLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
