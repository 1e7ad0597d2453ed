// ShareSnapshot: where a share stands (started, finished), which FlagGatedRunner reads before it stops it; and whether its account is signed in (ComposeBlockRenderer 2); the import panel's mode, whether it is busy and its error (LivePreviewRenderer 2); whether my shares are refreshing, silently or not (ComposableLambda3 0).
package unnamed;

public final class ShareSnapshot {
    public final boolean started;
    public final boolean finished;
    public boolean signedIn;
    public PanelMode mode;
    public boolean loading;
    public boolean showError;
    public String errorMessage;
    public boolean refreshing;
    public boolean silentRefresh;

    public ShareSnapshot(boolean started, boolean finished) {
        this.started = started;
        this.finished = finished;
    }
}
