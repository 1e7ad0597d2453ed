package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The map's show or hide pick in LocationPickerContent: shown with a known location and no load running, the map is loaded again (its load counter steps). */
public final class DisplayOptionSelectLambda implements Function1 {
    public final boolean isLoading;
    public final MutableState displayState;
    public final ItemMetadata2 location;
    public final boolean busy;
    public final MutableState request;
    public final MutableState state;
    public final MutableIntState counter;
    public final MutableState result;

    public DisplayOptionSelectLambda(boolean isLoading, MutableState displayState, ItemMetadata2 location, boolean busy, MutableState request, MutableState state, MutableIntState counter, MutableState result) {
        this.isLoading = isLoading;
        this.displayState = displayState;
        this.location = location;
        this.busy = busy;
        this.request = request;
        this.state = state;
        this.counter = counter;
        this.result = result;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.busy) {
            return Unit.INSTANCE;
        }
        this.displayState.setValue(value);
        if (value == DisplayOption.SHOW && this.location != null && !this.isLoading) {
            this.counter.setIntValue(this.counter.getIntValue() + 1);
        }
        return Unit.INSTANCE;
    }
}
