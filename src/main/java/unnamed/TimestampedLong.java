/*
 * Snapshot state record holding one long value. assign copies the value from another record, and
 * create makes a copy tagged with the current snapshot's id or with a given id.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

public final class TimestampedLong extends StateRecord {
    public long offset;

    public TimestampedLong(long id, long offset) {
        super(id);
        this.offset = offset;
    }

    @Override // unnamed.StateRecord
    public final void assign(StateRecord value) {
        value.getClass();
        // value must be a TimestampedLong; a record of any other type fails the cast.
        this.offset = ((TimestampedLong) value).offset;
    }

    @Override // androidx.compose.runtime.snapshots.StateRecord
    public final StateRecord create() {
        return create(SnapshotKt.currentSnapshot().getSnapshotId());
    }

    @Override // unnamed.StateRecord
    public final StateRecord create(long id) {
        return new TimestampedLong(id, this.offset);
    }
}
