// ShareDelegate: a shared on/off flag of a page (ResetFlagAndRunAction and ResetAction clear it before their next action runs).
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class ShareDelegate {
    public final MutableState flag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public final void setActive(boolean active) {
        flag.setValue(Boolean.valueOf(active));
    }
}
