package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Dismiss lambda of the main window: clears the captured state (null for a held value, false for a shown flag); kind is the call site's case number.
public final class VersionProvider implements Function0 {
    public final int kind;
    public final MutableState state;

    public VersionProvider(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 5:
            case 9:
            case 10:
            case 11:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 6:
            case 7:
            case 8:
            case 25:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                Diagnostics.unhandled();
                return null;
        }
    }
}
