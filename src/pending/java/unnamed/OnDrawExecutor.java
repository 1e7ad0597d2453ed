/*
 * Executor that defers a task to the next draw pass of the activity's decor view. execute stores
 * the task and forces a redraw; onDraw runs it and, if the activity's task queue is still
 * processing, or if no task arrives within ten seconds of construction, posts run to detach the
 * draw listener.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

public final class OnDrawExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public Runnable pendingTask;
    public boolean drawScheduled;
    public final ActivityHost activity;
    public final long deadlineMillis;

    public OnDrawExecutor(final ActivityHost activity) {
        this.activity = activity;
        // Idle cutoff measured from construction, not from attach.
        this.deadlineMillis = SystemClock.uptimeMillis() + 10000L;
    }

    public final void attach(final View view) {
        // drawScheduled keeps the listener from being registered twice.
        if (!this.drawScheduled) {
            this.drawScheduled = true;
            view.getViewTreeObserver().addOnDrawListener((ViewTreeObserver.OnDrawListener)this);
        }
    }

    @Override
    public final void execute(final Runnable pendingTask) {
        pendingTask.getClass();
        // A later call replaces a task that has not run yet.
        this.pendingTask = pendingTask;
        final View decorView = this.activity.getWindow().getDecorView();
        decorView.getClass();
        if (!this.drawScheduled) {
            // Not attached yet, so a runnable posted for the next animation frame takes over
            // instead of invalidating.
            decorView.postOnAnimation((Runnable)new InvalidateRunnable(7, this));
            return;
        }
        // invalidate is for the main thread only; postInvalidate lets other threads request the
        // draw.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            decorView.invalidate();
            return;
        }
        decorView.postInvalidate();
    }

    @Override
    public final void onDraw() {
        final Runnable pendingTask = this.pendingTask;
        if (pendingTask != null) {
            pendingTask.run();
            // Cleared after running, so a task runs at most once.
            this.pendingTask = null;
            final SerialTaskQueue queue = (SerialTaskQueue)this.activity.taskQueue.getValue();
            boolean processingActive;
            synchronized (queue.lock) {
                processingActive = queue.processingActive;
            }
            if (processingActive) {
                this.drawScheduled = false;
                // Listener removal is posted because the view tree observer does not allow
                // removing a draw listener during onDraw dispatch.
                this.activity.getWindow().getDecorView().post((Runnable)this);
            }
        }
        else if (SystemClock.uptimeMillis() > this.deadlineMillis) {
            this.drawScheduled = false;
            this.activity.getWindow().getDecorView().post((Runnable)this);
        }
    }

    @Override
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener((ViewTreeObserver.OnDrawListener)this);
    }
}
