// ShareSnapshot: where a share stands (started, finished), which FlagGatedRunner reads before it stops it; and where the my-shares block stands (SharesContentBuilder): signed in, its two lists ready, a fetch allowed or running.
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

    public ShareSnapshot(boolean started, boolean finished) {
        this.started = started;
        this.finished = finished;
    }
}
