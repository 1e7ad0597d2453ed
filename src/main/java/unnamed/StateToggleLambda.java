package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Tap on LocationPickerContent's map preview (kind 27): the option chooser over the map opens or closes. */
public final class StateToggleLambda implements Function0 {
    public final int kind;
    public final MutableState state;
    public final MutableFloatState zoomLevel;

    public StateToggleLambda(int kind, MutableState state, MutableFloatState zoomLevel) {
        this.kind = kind;
        this.state = state;
        this.zoomLevel = zoomLevel;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(!(Boolean) this.state.getValue());
        return Unit.INSTANCE;
    }
}
