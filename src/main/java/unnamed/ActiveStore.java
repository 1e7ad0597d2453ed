package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/** A selection of the workspace: the chosen main items and the chosen extra items, cleared together when the editor is left. */
public final class ActiveStore {
    public final SnapshotStateList primary = SnapshotStateKt.mutableStateListOf();
    public final SnapshotStateList secondary = SnapshotStateKt.mutableStateListOf();
    public final SnapshotStateList primaryItems = this.primary;
    public final SnapshotStateList secondaryItems = this.secondary;

    public final boolean isEmpty() {
        return this.primary.isEmpty() && this.secondary.isEmpty();
    }

    public final void clear() {
        this.primary.clear();
        this.secondary.clear();
    }
}
