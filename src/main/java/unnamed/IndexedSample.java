/*
 * Snapshot state record holding one int: assign copies it from another record and create clones it
 * under a snapshot id.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

public final class IndexedSample extends StateRecord {
    public int value;

    public IndexedSample(long j, int index) {
        super(j);
        this.value = index;
    }

    @Override
    public final void assign(StateRecord records) {
        records.getClass();
        // The cast throws ClassCastException for any other StateRecord type.
        this.value = ((IndexedSample) records).value;
    }

    @Override
    public final StateRecord create() {
        return create(SnapshotKt.currentSnapshot().getSnapshotId());
    }

    @Override
    public final StateRecord create(long j) {
        return new IndexedSample(j, this.value);
    }
}
