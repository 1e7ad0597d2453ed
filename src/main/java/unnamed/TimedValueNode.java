/*
 * Compose snapshot state record carrying one value. Records are created per snapshot and
 * overwritten from other records.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

public final class TimedValueNode extends StateRecord {
   public Object value;

   public TimedValueNode(long timestamp, Object value) {
      super(timestamp);
      this.value = value;
   }

   @Override
   public final void assign(StateRecord value) {
      // Copies only the value. The argument must be a TimedValueNode, or the cast throws
      // ClassCastException.
      this.value = ((TimedValueNode)value).value;
   }

   @Override
   public final StateRecord create() {
      // The copy takes the current snapshot's id.
      long snapshotId = SnapshotKt.currentSnapshot().getSnapshotId();
      return new TimedValueNode(snapshotId, this.value);
   }
}
