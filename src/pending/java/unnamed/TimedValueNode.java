package unnamed;

/**
 * Snapshot record holding one value for a given snapshot id.
 */
public final class TimedValueNode extends SnapshotRecord {
   public Object value;

   public TimedValueNode(long timestamp, Object value) {
      super(timestamp);
      this.value = value;
   }

   @Override
   public final void copyFrom(SnapshotRecord value) {
      this.value = ((TimedValueNode)value).value;
   }

   @Override
   public final SnapshotRecord copyWithTimestamp(long timestamp) {
      // The timestamp argument is ignored; the copy takes the current snapshot's id.
      long snapshotId = SnapshotAccess.currentSnapshot().snapshotId();
      return new TimedValueNode(snapshotId, this.value);
   }
}
