/*
 * Packs several deferred actions into one Runnable, chosen by kind, with target cast to whatever
 * that kind expects. Kind 0 resends a view's pending motion event and 1 cancels a media
 * transformer. Kind 2 releases sample queues and an extractor, and 4 drains a task dispatcher's
 * queue. Kind 5 runs a pending job and 7 re-enables a view, while 3, 6 and any other kind finish
 * an activity. A target whose type does not fit its kind fails with ClassCastException when run.
 */
package unnamed;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.alipay.sdk.app.PayResultActivity;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

public final class ResultRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ResultRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always builds the kind 1 action, which cancels the given transformer.
     */
    public ResultRunnable(CompositionContext compositionContext, androidx.media3.transformer.Transformer transformer) {
        this.kind = 1;
        this.target = transformer;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                PointerHostView view = (PointerHostView) this.target;
                // Drops any still-queued posts of this same runnable on the view before the event
                // is resent.
                view.removeCallbacks(this);
                MotionEvent event = view.pendingMotionEvent;
                if (event != null) {
                    int actionMasked = event.getActionMasked();
                    // Hover exit (10) and up (1) are not sent again
                    if (actionMasked != 10 && actionMasked != 1) {
                        // Hover move (7) and hover enter (9) are resent as hover move; any other
                        // remaining action, such as down (0), is resent as move (2), using the
                        // stored event time.
                        view.resendMotionEvent(event, actionMasked != 7 && actionMasked != 9 ? 2 : 7, view.pendingEventTime, false);
                    }
                }
                return;
            }
            case 1: {
                androidx.media3.transformer.Transformer transformer = (androidx.media3.transformer.Transformer) this.target;
                try {
                    // A failure while cancelling is ignored.
                    transformer.cancel();
                } catch (Throwable ignored) {
                }
                return;
            }
            case 2: {
                SampleLoadingPeriod period = (SampleLoadingPeriod) this.target;
                // Each queue is reset and any session it holds is released and cleared; after that
                // the extractor is released and the holder's input is dropped.
                for (SampleBuffer buffer : period.sampleQueues) {
                    buffer.reset(true);
                    TypedHolder session = buffer.session;
                    if (session != null) {
                        session.release(buffer.sessionDispatcher);
                        buffer.session = null;
                        buffer.sessionFormat = null;
                    }
                }
                ExtractorHolder holder = period.extractorHolder;
                MediaExtractorHandle extractor = (MediaExtractorHandle) holder.extractor;
                if (extractor != null) {
                    extractor.release();
                    holder.extractor = null;
                }
                holder.input = null;
                return;
            }
            case 3:
                ((PayResultActivity) this.target).finish();
                return;
            case 4:
                // Tasks are taken under the dispatcher's lock but run outside it; the loop ends
                // only when nextTask returns null.
                while (true) {
                    TaskDispatcher dispatcher = (TaskDispatcher) this.target;
                    ScheduledTask task;
                    synchronized (dispatcher) {
                        task = dispatcher.nextTask();
                    }
                    if (task == null) {
                        return;
                    }
                    TaskGroup queue = task.queue;
                    boolean loggable = TaskDispatcher.logger.isLoggable(Level.FINE);
                    long startNanos;
                    if (loggable) {
                        startNanos = System.nanoTime();
                        TaskLogger.log(task, queue, "starting");
                    } else {
                        // -1 marks that no timing is taken when FINE logging is off.
                        startNanos = -1L;
                    }
                    try {
                        TaskDispatcher.runTask(dispatcher, task);
                    } catch (Throwable e) {
                        try {
                            // Hand the loop to another thread before the failure propagates
                            ((ThreadPoolExecutor) dispatcher.backend.executor).execute(this);
                            // Throwing inside the inner try sends both the original failure and
                            // any failure from execute to the catch below, so it is logged with
                            // its elapsed time and then rethrown.
                            throw e;
                        } catch (Throwable failure) {
                            if (loggable) {
                                TaskLogger.log(task, queue, "failed a run in ".concat(TaskLogger.formatDuration(System.nanoTime() - startNanos)));
                            }
                            throw failure;
                        }
                    }
                    if (loggable) {
                        TaskLogger.log(task, queue, "finished run in ".concat(TaskLogger.formatDuration(System.nanoTime() - startNanos)));
                    }
                }
            case 5:
                try {
                    // Exceptions from the job go to ErrorLog and are not rethrown; Errors are not
                    // caught here.
                    PendingJob.runJob((PendingJob) this.target);
                } catch (Exception e) {
                    ErrorLog.report(e);
                }
                return;
            case 6:
                ((WebViewBridge) this.target).activity.finish();
                return;
            case 7:
                ((View) this.target).setEnabled(true);
                return;
            default:
                ((Activity) this.target).finish();
                return;
        }
    }
}
