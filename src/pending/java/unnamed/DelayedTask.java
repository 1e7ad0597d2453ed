/*
 * A delayed task due at nanoTime, held in an event loop's delayed-task heap, ordered by time and
 * removable as a disposable handle. _heap holds either the heap the task belongs to or the
 * DISPOSED marker. Once the task is disposed it can be neither attached to a heap nor scheduled
 * again. scheduleTask and remove both lock the task first and the heap second.
 */
package unnamed;
import kotlinx.coroutines.DisposableHandle;

public abstract class DelayedTask implements Runnable, Comparable, DisposableHandle {
    private volatile Object _heap;
    public long nanoTime;
    /**
     * This is the task's slot in the heap array, used by remove. It starts at -1.
     */
    public int index;

    public DelayedTask(long nanoTime) {
        this.nanoTime = nanoTime;
        this.index = -1;
    }

    @Override
    public final int compareTo(Object o) {
        DelayedTask other = (DelayedTask) o;
        // Comparing the sign of the difference keeps the order right when times wrap. For example,
        // Long.MAX_VALUE against Long.MIN_VALUE gives a diff of -1, so the wrapped MIN_VALUE sorts
        // later.
        long diff = this.nanoTime - other.nanoTime;
        if (diff > 0) {
            return 1;
        }
        return diff < 0 ? -1 : 0;
    }

    public final void setHeap(kotlinx.coroutines.EventLoopImplBase.DelayedTaskQueue taskHeap) {
        if (this._heap != HeapMarkers.DISPOSED) {
            this._heap = taskHeap;
            return;
        }
        Requirements.fail("Failed requirement.");
    }

    @Override
    public final synchronized void remove() {
        Symbol symbol;
        Object heap = this._heap;
        symbol = HeapMarkers.DISPOSED;
        if (heap == symbol) {
            return;
        }
        // The heap slot is removed only if, with the heap locked, the task still refers to a heap.
        kotlinx.coroutines.EventLoopImplBase.DelayedTaskQueue taskHeap = heap instanceof kotlinx.coroutines.EventLoopImplBase.DelayedTaskQueue ? (kotlinx.coroutines.EventLoopImplBase.DelayedTaskQueue) heap : null;
        if (taskHeap != null) {
            synchronized (taskHeap) {
                if (this._heap instanceof ThreadSafeHeap) {
                    taskHeap.removeAt(this.index);
                }
            }
        }
        // Setting DISPOSED last turns any later remove into a no-op and makes scheduleTask return
        // 2.
        this._heap = symbol;
    }

    public final int scheduleTask(long now, kotlinx.coroutines.EventLoopImplBase.DelayedTaskQueue taskHeap, CancelFlags cancelFlags) {
        synchronized (this) {
            if (this._heap == HeapMarkers.DISPOSED) {
                // The return codes are 0 when the task is scheduled, 1 when the completed flag is
                // set, and 2 when this task is already disposed.
                return 2;
            }
            synchronized (taskHeap) {
                DelayedTask[] queue = taskHeap.queue;
                DelayedTask firstTask = queue != null ? queue[0] : null;
                if (CancelFlags.COMPLETED_UPDATER.get(cancelFlags) != 0) {
                    return 1;
                }
                // timeNow is set to now when the heap is empty. Otherwise it moves forward only,
                // never past the earliest queued time. For example, with the first task at 100 and
                // now at 150, timeNow advances to at most 100.
                if (firstTask == null) {
                    taskHeap.timeNow = now;
                } else {
                    long firstTime = firstTask.nanoTime;
                    if (firstTime - now < 0) {
                        now = firstTime;
                    }
                    if (now - taskHeap.timeNow > 0) {
                        taskHeap.timeNow = now;
                    }
                }
                long ownTime = this.nanoTime;
                long heapTime = taskHeap.timeNow;
                // A task due before timeNow is moved up to it. For example, a nanoTime of 90 with
                // timeNow at 100 becomes 100.
                if (ownTime - heapTime < 0) {
                    this.nanoTime = heapTime;
                }
                taskHeap.addTask(this);
                return 0;
            }
        }
    }

    public String toString() {
        return "Delayed[nanos=" + this.nanoTime + "]";
    }
}
