package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** ComposeContent2 1's layout callback: kind 0 keeps the content box's latest coordinates in the state. */
public final class ItemClickHandler implements Function1 {
    public final MutableState state;
    public final int kind;

    public ItemClickHandler(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object coordinates) {
        this.state.setValue(coordinates);
        return Unit.INSTANCE;
    }
}
