/*
 * Base for handlers that a JobSupport holds either as its single state or inside its node list;
 * each handler removes itself through dispose. The job field must be set before dispose, getParent
 * or toString runs, because getJob throws while it is null. dispose clears the job's state when
 * this node is that state, or unlinks the node when the job keeps a list.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.DebugStringsKt;

public abstract class JobChildNode extends LockFreeLinkedListNode implements DisposableHandle, Incomplete {
    /**
     * Left unset by this class; getJob fails until it is assigned.
     */
    public JobSupport job;

    @Override
    public final void dispose() {
        JobSupport jobNode = getJob();
        // The loop repeats only when the compare-and-set on the job's state loses a race; every
        // other path returns.
        while (true) {
            Object state = JobSupport.updater.get(jobNode);
            if (!(state instanceof JobChildNode)) {
                if (state instanceof Incomplete && ((Incomplete) state).getList() != null) {
                    // Still linked into a node list: mark this node as removed and unlink it
                    AtomicReferenceFieldUpdater nextUpdater = LockFreeLinkedListNode.nextUpdater;
                    while (true) {
                        Object next = nextUpdater.get(this);
                        // A RemovedNode wrapper or a self-link means the node is already removed,
                        // so a repeated dispose does nothing.
                        if (next instanceof RemovedNode) {
                            return;
                        }
                        if (next == this) {
                            return;
                        }
                        LockFreeLinkedListNode nextNode = (LockFreeLinkedListNode) next;
                        AtomicReferenceFieldUpdater removedRefUpdater = LockFreeLinkedListNode.removedRefUpdater;
                        // The wrapper is cached on the successor, so removals that point at the
                        // same next node reuse one RemovedNode.
                        RemovedNode removed = (RemovedNode) removedRefUpdater.get(nextNode);
                        if (removed == null) {
                            removed = new RemovedNode(nextNode);
                            removedRefUpdater.set(nextNode, removed);
                        }
                        // Swapping next for the wrapper is what marks this node removed; if
                        // another thread changed next first, the inner loop rereads and tries
                        // again.
                        if (nextUpdater.compareAndSet(this, next, removed)) {
                            nextNode.correctPrev();
                            return;
                        }
                    }
                }
                return;
            } else if (state != this) {
                // Another single handler occupies the state, so this node is not attached there
                // and nothing needs clearing.
                return;
            } else {
                // When this node alone is the job's state, it is swapped for
                // ThrowableUtils.emptyMarker; a failed swap means the state changed, so the outer
                // loop reads it again.
                if (JobSupport.updater.compareAndSet(jobNode, state, ThrowableUtils.emptyMarker)) {
                    return;
                }
            }
        }
    }

    @Override
    public final boolean isPersistent() {
        return true;
    }

    @Override
    public final ConstantTrueNode getList() {
        return null;
    }

    public Job getParent() {
        return getJob();
    }

    public abstract boolean isCancelable();

    public abstract void onCancel(Throwable cause);

    public final JobSupport getJob() {
        JobSupport jobNode = this.job;
        if (jobNode != null) {
            return jobNode;
        }
        // The helper always throws, so the throw after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("job");
        throw null;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '@' + DebugStringsKt.getHexAddress(this) + "[job@" + DebugStringsKt.getHexAddress(getJob()) + ']';
    }
}
