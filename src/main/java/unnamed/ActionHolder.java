package unnamed;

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
    public long generation;
    public Object currentKey;
    public Object bitmapState;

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

    public final boolean isCurrent(long generation) {
        return this.generation == generation;
    }
}
