// SnapshotRunnable: run on the main looper after a map snapshot failed (SnapshotErrorHandler); it cancels the snapshotter.
package unnamed;

import org.maplibre.android.snapshotter.MapSnapshotter;

public final class SnapshotRunnable implements Runnable {
    public final MapSnapshotter snapshotter;
    public final int kind;

    public SnapshotRunnable(MapSnapshotter snapshotter, int kind) {
        this.snapshotter = snapshotter;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.snapshotter.cancel();
    }
}
