/*
 * A nested snapshot that takes a nested count on its parent at construction and releases it at
 * most once, guarded by the resumed flag, when it is applied or disposed. tryResume merges this
 * snapshot's changes into the parent under the global snapshot lock. It applies the changed
 * records, moves the modified set, advances the parent if needed, and hands over the pin handle
 * and invalid ids. If the parent is already applied or disposed, it returns a ThrowingTask.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.collection.MutableScatterSet;

public final class ScheduledResume extends GlobalSnapshot {

    public boolean resumed;
    public final GlobalSnapshot job;

    public ScheduledResume(long id, StateRecord invalid, Function1 readObserver, Function1 writeObserver,
                           GlobalSnapshot parent) {
        super(id, invalid, readObserver, writeObserver);
        this.job = parent;
        parent.acquireNested();
    }

    @Override
    public final void dispose() {
        if (!disposed) {
            super.dispose();
            if (!resumed) {
                resumed = true;
                job.releaseNested();
            }
        }
    }

    @Override
    public final DynamicPhotoValidator tryResume() {
        GlobalSnapshot snapshot = job;
        if (!snapshot.applied && !snapshot.disposed) {
            MutableScatterSet applied = readSnapshot;
            long before = id;
            // Optimistic merges are computed before taking the lock, and only when there are
            // modified records.
            HashMap modified = applied != null ? SnapshotKt.access$optimisticMerges(snapshot.getId(), this, job.getInvalid()) : null;
            Object lock = SnapshotKt.getLock();
            synchronized (lock) {
                SnapshotKt.access$validateOpen(this);
                // With nothing modified, the local changes are discarded. Otherwise a failed apply
                // returns its result before the parent is changed.
                if (applied == null || applied.size == 0) {
                    discardChanges();
                } else {
                    DynamicPhotoValidator result = applyChanges(job.getId(), applied, modified, job.getInvalid());
                    if (!result.equals(ApplySuccess.INSTANCE)) {
                        return result;
                    }

                    MutableScatterSet origin = job.getModified();
                    // The modified records are added to the parent's set. If the parent has no
                    // set, it takes this one, and this snapshot drops its own reference.
                    if (origin != null) {
                        origin.addAll(applied);
                    } else {
                        job.setModified(applied);
                        readSnapshot = null;
                    }
                }

                // The parent advances when its id is below this snapshot's id as captured before
                // applying.
                if (Intrinsics.compare(job.getId(), before) < 0) {
                    job.advance();
                }

                // The parent's record becomes its invalid set without the captured id and minus
                // stateSet, and the captured id is recorded as previous.
                job.setStateRecord(job.getInvalid().without(before).minus(stateSet));
                job.recordPrevious(before);

                // Hand this snapshot's pin handle over to the parent.
                int handle = pinHandle;
                pinHandle = -1;
                // Example: parent pins [3, 7] plus handle 9 give [3, 7, 9]. A handle of -1 means
                // there is nothing to hand over.
                if (handle >= 0) {
                    int[] pinned = job.invalidIds;
                    pinned.getClass();
                    int length = pinned.length;
                    int[] grown = Arrays.copyOf(pinned, length + 1);
                    grown[length] = handle;
                    job.invalidIds = grown;
                }

                // Java monitors are reentrant, so locking the same object again inside the outer
                // block does not block.
                synchronized (lock) {
                    job.stateSet = job.stateSet.union(stateSet);
                }

                if (invalidIds.length != 0) {
                    int[] current = job.invalidIds;
                    // This snapshot's invalid ids are appended to the parent's. When the parent's
                    // array is empty, it takes this array itself rather than a copy.
                    job.invalidIds = current.length != 0 ? ArraysKt.plus(current, invalidIds) : invalidIds;
                }
            }

            this.applied = true;
            if (!resumed) {
                resumed = true;
                job.releaseNested();
            }
            return ApplySuccess.INSTANCE;
        } else {
            return new ThrowingTask(this);
        }
    }
}
