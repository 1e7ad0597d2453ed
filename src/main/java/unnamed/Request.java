// Request: the request a screen shows now and its state; CleanupTask 17 clears both while they are still its own.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class Request {
    public Object current;
    public final MutableState state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}
