// StampSelector: the stamp album's click actions: kind 8 closes the detail card (clears the selected entry), kind 10 hands a tapped entry to the row's callback.
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StampSelector implements Function0 {
    public final int kind;
    public final MutableState state;
    public final Function1 transform;
    public final StampAlbumEntry entry;

    public StampSelector(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
        this.transform = null;
        this.entry = null;
    }

    public StampSelector(int kind, Function1 transform, StampAlbumEntry entry) {
        this.kind = kind;
        this.state = null;
        this.transform = transform;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 8:
                this.state.setValue(null);
                return Unit.INSTANCE;
            default:
                this.transform.invoke(this.entry);
                return Unit.INSTANCE;
        }
    }
}
