/*
 * Lets a coroutine job's cancellation interrupt the thread that created this handle, coordinated
 * through an atomic int state. The states are 0 initially, 1 after resume claims the handle, 2
 * while an interrupt is in progress, and 3 once the thread has been interrupted. invoke runs when
 * the job starts cancelling, and resume runs when the blocking work ends. Whichever one moves the
 * state off 0 first decides the outcome.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.JobNode;

public final class InterruptibleHandle extends JobNode {
    public static final AtomicIntegerFieldUpdater STATE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(InterruptibleHandle.class, "_state$volatile");
    public DisposableHandle disposeHandle;
    /**
     * Captured at construction, so the handle must be built on the thread that may need
     * interrupting.
     */
    public final Thread thread = Thread.currentThread();
    private volatile int _state$volatile = 0;

    public static void throwIllegalState(int i) {
        throw new IllegalStateException(("Illegal state " + i).toString());
    }

    @Override
    public final boolean getOnCancelling() {
        return true;
    }

    @Override
    public final void invoke(Throwable th) {
        int i;
        do {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = STATE_UPDATER;
            i = atomicIntegerFieldUpdater.get(this);
            if (i == 0) {
                // A failed compare-and-set means resume changed the state first; the loop rereads
                // the state and returns on 1.
                if (!atomicIntegerFieldUpdater.compareAndSet(this, i, 2)) {
                    continue;
                } else {
                    this.thread.interrupt();
                    STATE_UPDATER.set(this, 3);
                    return;
                }
            } else if (i == 1 || i == 2 || i == 3) {
                return;
            }
        } while (i == 0);
        throwIllegalState(i);
        throw null;
    }

    public final void resume() {
        while (true) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = STATE_UPDATER;
            int i = atomicIntegerFieldUpdater.get(this);
            if (i != 0) {
                // At state 2 resume spins until the interrupter reaches 3. At 3,
                // Thread.interrupted clears the pending flag. State 1, left by an earlier resume,
                // throws.
                if (i != 2) {
                    if (i == 3) {
                        Thread.interrupted();
                        return;
                    } else {
                        throwIllegalState(i);
                        throw null;
                    }
                }
            } else if (atomicIntegerFieldUpdater.compareAndSet(this, i, 1)) {
                DisposableHandle disposable = this.disposeHandle;
                if (disposable != null) {
                    disposable.dispose();
                    return;
                }
                return;
            }
        }
    }
}
