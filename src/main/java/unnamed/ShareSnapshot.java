// ShareSnapshot: where a share stands (started, finished), which FlagGatedRunner reads before it stops it.
package unnamed;

public final class ShareSnapshot {
    public final boolean started;
    public final boolean finished;

    public ShareSnapshot(boolean started, boolean finished) {
        this.started = started;
        this.finished = finished;
    }
}
