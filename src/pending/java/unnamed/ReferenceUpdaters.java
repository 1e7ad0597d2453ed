/*
 * AtomicOps implementation that performs its node and future field updates through five
 * AtomicReferenceFieldUpdater instances supplied by the caller. Writes to a node's thread and next
 * fields use lazySet. The three compare-and-set methods report whether the target field was
 * swapped from the expected value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReferenceUpdaters extends AtomicOps {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater leftUpdater;
    public final AtomicReferenceFieldUpdater itemUpdater;

    public ReferenceUpdaters(
            AtomicReferenceFieldUpdater threadUpdater,
            AtomicReferenceFieldUpdater nextUpdater,
            AtomicReferenceFieldUpdater stateUpdater,
            AtomicReferenceFieldUpdater leftUpdater,
            AtomicReferenceFieldUpdater itemUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.stateUpdater = stateUpdater;
        this.leftUpdater = leftUpdater;
        this.itemUpdater = itemUpdater;
    }

    @Override
    public final void setNext(ThreadOwner node, ThreadOwner next) {
        // lazySet is an ordered store without a full fence, so other threads may see it later than
        // they would a volatile write.
        this.nextUpdater.lazySet(node, next);
    }

    @Override
    public final void setThread(ThreadOwner node, Thread thread) {
        this.threadUpdater.lazySet(node, thread);
    }

    // The compare-and-set loops retry only while the field still holds the expected value.
    @Override
    public final boolean casLeft(FutureBase instance, ListenerNode expect, ListenerNode update) {
        // Example: with expect A, a field holding A is swapped and true returns; a field holding B
        // fails the swap, the reread differs from A, and false returns.
        while (!this.leftUpdater.compareAndSet(instance, expect, update)) {
            if (this.leftUpdater.get(instance) != expect) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean casItem(FutureBase instance, Object expect, Object update) {
        while (!this.itemUpdater.compareAndSet(instance, expect, update)) {
            if (this.itemUpdater.get(instance) != expect) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean casState(FutureBase instance, ThreadOwner expect, ThreadOwner update) {
        while (!this.stateUpdater.compareAndSet(instance, expect, update)) {
            if (this.stateUpdater.get(instance) != expect) {
                return false;
            }
        }
        return true;
    }
}
