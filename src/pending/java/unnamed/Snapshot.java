/*
 * Base class for state snapshots tracked by SnapshotManager. A snapshot with a nonzero id pins the
 * lowest id of its record in the global pinning table under the manager's lock, and close releases
 * that pin. makeCurrent and restoreCurrent swap the thread-local current snapshot. closeAndRelease
 * removes the id from the open set and then closes, both under that same lock.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class Snapshot {

    public long id;

    public int pinningHandle;

    public SnapshotRecord stateRecord;

    public boolean disposed;

    public Snapshot(long id, SnapshotRecord stateRecord) {
        this.stateRecord = stateRecord;
        this.id = id;
        SnapshotManagerKt globalState = SnapshotManager.globalState;
        int handle = -1;
        // Id 0 pins nothing and leaves the handle at -1.
        if (id != 0) {
            // Pin the lowest id in the record's set.
            SnapshotRecord record = getStateRecord();
            long lowerBound = record.lowerBound;
            long[] belowBound = record.belowBound;
            // Lowest id: the first element of belowBound if present, else the lowest set bit of
            // lowerBits plus lowerBound, else that of upperBits plus 64 plus lowerBound;
            // lowerBound 100 with lowerBits 0b1000 gives 103. With no bits set, the snapshot's own
            // id is pinned.
            if (belowBound != null) {
                id = belowBound[0];
            } else {
                long lowerBits = record.lowerBits;
                if (lowerBits != 0) {
                    id = Long.numberOfTrailingZeros(lowerBits) + lowerBound;
                } else {
                    long upperBits = record.upperBits;
                    if (upperBits != 0) {
                        id = Long.numberOfTrailingZeros(upperBits) + 64 + lowerBound;
                    }
                }
            }
            synchronized (SnapshotManager.lock) {
                handle = SnapshotManager.pinningTable.add(id);
            }
        }
        this.pinningHandle = handle;
    }

    public static void restoreCurrent(Snapshot snapshot) {
        SnapshotManager.current.set(snapshot);
    }

    public abstract void dispose();

    public void close() {
        releasePinnedSnapshot();
    }

    public abstract Function1 getReadObserver();

    public abstract boolean isReadOnly();

    public final void releasePinnedSnapshot() {
        int handle = this.pinningHandle;
        // -1 means nothing is pinned; resetting it makes a second call a no-op.
        if (handle >= 0) {
            SnapshotManager.releasePinningLocked(handle);
            this.pinningHandle = -1;
        }
    }

    public int getWriteCount() {
        return 0;
    }

    public abstract Function1 getWriteObserver();

    public abstract void enter();

    public abstract void leave();

    public abstract void notifyInitialized();

    public abstract void recordModified(StateObject stateObject);

    public abstract Snapshot takeNested(Function1 function1);

    public long getId() {
        return this.id;
    }

    public SnapshotRecord getStateRecord() {
        return this.stateRecord;
    }

    public void setWriteCount(int i) {
        // The base class rejects write count updates, and its getWriteCount returns 0.
        throw new IllegalStateException("Updating write count is not supported for this snapshot");
    }

    public void setId(long id) {
        this.id = id;
    }

    public final Snapshot makeCurrent() {
        SnapshotThreadLocal current = SnapshotManager.current;
        Snapshot snapshot = (Snapshot) current.get();
        // Returns the previous snapshot so the caller can put it back with restoreCurrent.
        current.set(this);
        return snapshot;
    }

    public void updateInvalidSet() {
        SnapshotManager.openSnapshots = SnapshotManager.openSnapshots.without(getId());
    }

    public void setStateRecord(SnapshotRecord stateRecord) {
        this.stateRecord = stateRecord;
    }

    public final void closeAndRelease() {
        // Both steps run under the lock, so the open set and the pinning table change together.
        synchronized (SnapshotManager.lock) {
            updateInvalidSet();
            close();
        }
    }
}
