// ShareDelegate: a shared on/off flag of a page (ResetFlagAndRunAction and ResetAction clear it before their next action runs); the map page's
// template row (ComposeLambda2 kind 2) reads its two panel states, which close() clears once a glass template is picked.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class ShareDelegate implements Releasable {
    public final MutableState flag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public final void setActive(boolean active) {
        flag.setValue(Boolean.valueOf(active));
    }

    public final MutableState primaryState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState secondaryState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    @Override
    public final void close() {
        this.primaryState.setValue(Boolean.FALSE);
        this.secondaryState.setValue(Boolean.FALSE);
    }
}
