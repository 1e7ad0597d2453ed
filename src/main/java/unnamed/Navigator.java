package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

// Navigator: a flag holder of the immersive street load (RouteStreetLoader, ImageRequestFilter): busy, a notice shown,
// the (done, total) progress and whether loading is paused; SnapshotRequestAction's result (a snapshot's path, null while one is made).
public final class Navigator {
    public final MutableState busyState = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState noticeState = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState progressState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState pausedState = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState resultState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public final void setActive(boolean active) {
        this.busyState.setValue(active);
    }

    public final void onResult(String result) {
        this.resultState.setValue(result);
    }

    public final boolean isPaused() {
        return (Boolean) this.pausedState.getValue();
    }
}
