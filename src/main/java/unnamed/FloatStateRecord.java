/*
 * Compose snapshot record that stores one float, so that each snapshot can hold its own copy of
 * the value.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

public final class FloatStateRecord extends StateRecord {
    public float value;

    public FloatStateRecord(float value, long id) {
        super(id);
        this.value = value;
    }

    @Override // unnamed.StateRecord
    public final void assign(StateRecord other) {
        other.getClass();
        // The cast assumes other is a FloatStateRecord; any other record type throws
        // ClassCastException.
        this.value = ((FloatStateRecord) other).value;
    }

    @Override // androidx.compose.runtime.snapshots.StateRecord
    public final StateRecord create() {
        // Tags the copy with the active snapshot's id.
        return create(SnapshotKt.currentSnapshot().getSnapshotId());
    }

    @Override // unnamed.StateRecord
    public final StateRecord create(long id) {
        return new FloatStateRecord(this.value, id);
    }
}
