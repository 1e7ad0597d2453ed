package unnamed;

import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;

// The editor list item's callbacks, built by MainScreenContent for WatermarkRenderer.watermarkListItem; and a footprint story's
// playback (TransitionStateEffect 0, GestureDetector 1): its shown frame, run counter, running and active flags and the map gesture.
public final class ActionHolder {
    public final Object current = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final Object counter = SnapshotLongStateKt.mutableLongStateOf(0L);
    public final Object running = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final Object active = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final Object gesture = SnapshotStateKt.mutableStateOf(new FootprintGesture(), SnapshotStateKt.structuralEqualityPolicy());
    public final Object callback;
    public final Object onChange;
    public final Object itemState;
    public final Object onDelete;
    public final Object onEdit;
    public final Object launcher;
    public final Object onShare;
    public final Object primary;
    public final Object secondary;
    public long generation;
    public Object currentKey;
    public Object bitmapState;
    // The footprint map's current gesture (TaskDispatcher 3 starts a new one).
    public final Object currentGesture = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public ActionHolder(Object callback, Object onChange, Object itemState, Object onDelete, Object onEdit, Object launcher, Object onShare, Object secondary) {
        this.callback = callback;
        this.onChange = onChange;
        this.itemState = itemState;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.launcher = launcher;
        this.onShare = onShare;
        this.primary = onDelete;
        this.secondary = secondary;
    }

    public final boolean isRunning() {
        return ((Boolean) ((androidx.compose.runtime.MutableState) this.running).getValue()).booleanValue();
    }

    public final void stop() {
        ((androidx.compose.runtime.MutableState) this.running).setValue(Boolean.FALSE);
    }

    public final void cancel() {
        stop();
    }

    public final void clear() {
        stop();
        ((androidx.compose.runtime.MutableState) this.active).setValue(Boolean.FALSE);
        ((androidx.compose.runtime.MutableState) this.current).setValue(null);
    }

    public final boolean isCurrent(long generation) {
        return this.generation == generation;
    }
}
