package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

// SessionSlot: a store of the main window (editor, selection, highlight, dialog panel, preferences) whose current value WatermarkComposable reads.
public final class SessionSlot {
    public final MutableState state;

    public SessionSlot(Object initial) {
        this.state = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final Object current() {
        return this.state.getValue();
    }
}
