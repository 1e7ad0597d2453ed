package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

// The editor list item's callbacks, built by MainScreenContent for WatermarkRenderer.watermarkListItem.
public final class ActionHolder {
    public final Object callback;
    public final Object onChange;
    public final Object itemState;
    public final Object onDelete;
    public final Object onEdit;
    public final Object launcher;
    public final Object onShare;
    public final Object primary;
    public final Object secondary;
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
}
