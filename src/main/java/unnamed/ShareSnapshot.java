// ShareSnapshot: where a share stands (started, finished), which FlagGatedRunner reads before it stops it; and where the my-shares block stands (SharesContentBuilder): signed in, its two lists ready, a fetch allowed or running; and the community page shown with its selected share and whether its detail loads (ComposableLambda3 1).
package unnamed;

public final class ShareSnapshot {
    public final boolean started;
    public final boolean finished;
    public boolean headerForced;
    public boolean primaryReady;
    public boolean secondaryReady;
    public boolean signedIn;
    public boolean canFetch;
    public boolean fetching;
    public PanelMode mode;
    public boolean loading;
    public boolean showError;
    public String errorMessage;
    public boolean silentRefresh;
    public CommunityPage page = CommunityPage.List;
    public ProductEntry selectedItem;
    public boolean detailLoading;

    public ShareSnapshot(boolean started, boolean finished) {
        this.started = started;
        this.finished = finished;
    }
}
