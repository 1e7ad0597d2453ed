/*
 * Runs GL work on one executor thread and coordinates its shutdown. The constructor submits a
 * CurrentThreadCallable whose future yields that thread, and isOnGlThread compares the caller with
 * it. submitTask wraps work in TaskRunner and drops droppable tasks once released is set. release
 * must be called off the GL thread: it sets released, submits a last task, and can shut the
 * executor down with a bounded wait. The lock guards released and pendingTasks.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import androidx.media3.common.util.Util;
import kotlin.jvm.functions.Function0;
import androidx.media3.common.VideoFrameProcessingException;

public final class GlThreadReleaser {
    public static final int INITIAL_STATE = 0;
    public static final long TIMEOUT_MILLIS;

    static {
        // Bounds both the wait for the GL thread's identity and the release wait: 5000 ms on an
        // emulator, 500 ms elsewhere.
        TIMEOUT_MILLIS = Util.isRunningOnEmulator() ? 5000L : 500L;
    }

    public final ExecutorService executor;
    public final Future glThreadTask;
    public final boolean shutdownOnRelease;
    public final ResultCallback listener;
    public final Object lock;
    public final ArrayDeque pendingTasks;
    public boolean released;

    public GlThreadReleaser(ExecutorService executorService, boolean shutdownOnRelease, ResultCallback listener) {
        this.executor = executorService;
        this.glThreadTask = executorService.submit(new CurrentThreadCallable());
        this.shutdownOnRelease = shutdownOnRelease;
        this.listener = listener;
        this.lock = new Object();
        this.pendingTasks = new ArrayDeque();
    }

    /**
     * Only the first failure reaches the listener; later calls, and any call after release, return
     * without notifying.
     */
    public final void reportFailure(Exception exc) {
        synchronized (this.lock) {
            if (this.released) {
                return;
            }
            this.released = true;
        }
        // the timestamp argument marks an unset time
        this.listener.onResult(VideoFrameProcessingException.from(exc, -9223372036854775807L));
    }

    public final void release(Function0 task) throws InterruptedException {
        boolean droppable = false;
        boolean notOnGlThread;
        if (!isOnGlThread()) {
            notOnGlThread = true;
        } else {
            notOnGlThread = false;
        }
        // Calling release on the GL thread fails this state check.
        StateChecks.checkState(notOnGlThread);
        synchronized (this.lock) {
            this.released = true;
            this.pendingTasks.clear();
        }
        // The final task goes straight to the executor, so it is submitted even though released is
        // now set.
        this.executor.submit(new TaskRunner(this, droppable, task));
        if (this.shutdownOnRelease) {
            this.executor.shutdown();
            if (!this.executor.awaitTermination(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)) {
                // The timeout goes to the listener directly rather than through reportFailure, so
                // it is delivered even though released is already set.
                this.listener.onResult(new VideoFrameProcessingException("Release timed out. OpenGL resources may not be cleaned up properly."));
            }
        }
    }

    public final void submitTask(Function0 task, boolean droppable) {
        RejectedExecutionException rejectedExecutionException;
        synchronized (this.lock) {
            // Checking released and submitting under one lock means a droppable task is either
            // submitted before release sets the flag or dropped.
            if (this.released && droppable) {
                return;
            }
            try {
                this.executor.submit(new TaskRunner(this, droppable, task));
                rejectedExecutionException = null;
            } catch (RejectedExecutionException e) {
                rejectedExecutionException = e;
            }
        }
        if (rejectedExecutionException != null) {
            reportFailure(rejectedExecutionException);
        }
    }

    public final boolean isOnGlThread() {
        Thread glThread;
        try {
            // Waits up to TIMEOUT_MILLIS; a timeout or a failed task is reported and counts as not
            // being on the GL thread.
            glThread = (Thread) this.glThreadTask.get(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // passed on to the caller without a throws clause
            throw GlThreadReleaser.<RuntimeException>sneakyThrow(e);
        } catch (Exception e) {
            reportFailure(e);
            return false;
        }
        return Thread.currentThread() == glThread;
    }

    public final void assertOnGlThread() {
        try {
            StateChecks.checkState(isOnGlThread());
        } catch (Exception e) {
            // isOnGlThread passes interrupts on unchecked
            if (!(e instanceof InterruptedException)) {
                throw e;
            }
            // Restores the interrupt status that was cleared when InterruptedException was thrown,
            // then reports the interruption as a failure.
            Thread.currentThread().interrupt();
            reportFailure(e);
        }
    }

    /**
     * The cast to the type parameter is erased, so a checked exception leaves without a throws
     * clause; the RuntimeException return type lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
