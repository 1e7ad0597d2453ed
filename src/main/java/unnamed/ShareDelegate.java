// ShareDelegate: a shared on/off flag of a page (ResetFlagAndRunAction clears it before its next action runs).
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class ShareDelegate {
    public final MutableState flag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
}
