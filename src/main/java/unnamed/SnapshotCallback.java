/*
 * Single-method callback that is handed a MapSnapshot.
 */
package unnamed;

import org.maplibre.android.snapshotter.MapSnapshot;

public interface SnapshotCallback {
    void onSnapshotReady(MapSnapshot snapshot);
}
