/*
 * Funnels callbacks into one shared CallbackTaskQueue, built once in the static block with a
 * QueueExecutor, a lock object, a pending deque and a list of CompletableDeferred waiters. post
 * forwards to enqueue. enqueue appends the callback under the lock and then, in a second locked
 * step, claims the running flag if no drain is marked running and work is pending. Only the caller
 * that flips running from false to true hands the queue itself to the executor. While running
 * stays true, later enqueue calls only append.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CompletableDeferred;

public abstract class CallbackQueue {
    /**
     * The single process-wide queue that every enqueue call targets, so its lock, pending deque
     * and running flag are shared by all callers.
     */
    public static final CallbackTaskQueue queue;

    static {
        QueueExecutor executor = new QueueExecutor();
        CallbackTaskQueue taskQueue = new CallbackTaskQueue();
        taskQueue.executor = executor;
        taskQueue.lock = new Object();
        taskQueue.pending = new ArrayDeque();
        taskQueue.waiters = new ArrayList();
        queue = taskQueue;
    }

    public static final void post(Function0 clickAction) {
        enqueue(clickAction);
    }

    public static final void enqueue(Function0 clickAction) {
        // Calling getClass makes a null callback fail here with NullPointerException before
        // anything is queued.
        clickAction.getClass();
        CallbackTaskQueue taskQueue = queue;
        taskQueue.getClass();
        synchronized (taskQueue.lock) {
            ((ArrayDeque) taskQueue.pending).addLast(clickAction);
        }
        // i records whether this call won the right to start a drain; it stays 0 when running is
        // already true, so concurrent enqueues append without scheduling a second run.
        int i = 0;
        synchronized (taskQueue.lock) {
            if (!taskQueue.running) {
                if (!((ArrayDeque) taskQueue.pending).isEmpty()) {
                    i = 1;
                    taskQueue.running = true;
                } else {
                    i = 0;
                }
            }
        }
        if (i != 0) {
            try {
                ((QueueExecutor) taskQueue.executor).execute(taskQueue);
                return;
            } catch (Throwable th) {
                // The executor rejected the drain: fail every waiter with the error.
                Iterable waiters;
                synchronized (taskQueue.lock) {
                    // Resetting running lets the next enqueue try to schedule a drain again.
                    taskQueue.running = false;
                    // Waiters are copied and the list cleared under the lock, then completed
                    // outside it, so completion handlers do not run while the lock is held.
                    waiters = CollectionsKt.toList((ArrayList) taskQueue.waiters);
                    ((ArrayList) taskQueue.waiters).clear();
                }
                Iterator iterator = waiters.iterator();
                while (iterator.hasNext()) {
                    CompletableDeferred waiter = (CompletableDeferred) iterator.next();
                    waiter.getClass();
                    waiter.completeExceptionally(th);
                }
                return;
            }
        }
    }
}
