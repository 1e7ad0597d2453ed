// SharesState: the my-shares block of the configurations list (SharesContentBuilder): where it stands, its list and its row actions.
package unnamed;

public final class SharesState {
    public final ShareSnapshot snapshot;
    public final SearchState search;
    public final ComposeNode actions;

    public SharesState(ShareSnapshot snapshot, SearchState search, ComposeNode actions) {
        this.snapshot = snapshot;
        this.search = search;
        this.actions = actions;
    }
}
