package unnamed;

/** How a cloud copy of a configuration compares with the local one of the same name. */
public enum SyncState {
    CloudOnly("仅在云端"),
    LocalNewer("本机较新"),
    Matching("已同步");

    public final String label;

    SyncState(String label) {
        this.label = label;
    }
}
