/*
 * Playback controller that turns stop, submit, flush and seek requests into tasks handed to the
 * GlThreadReleaser it holds as state, each passed with true. initializeState must run before size3
 * and flush, because it creates the job queue they use, and setSession and setTimer must run
 * before seekTo. A missing prerequisite fails with NullPointerException.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Objects;

public final class PlaybackController extends RenderNodeBase {

    public final ContextHolder2 scheduler;
    /**
     * Stays null until initializeState creates it.
     */
    public TaskQueue jobQueue;
    public SessionListener listener;
    public ProgressListener2 timer;

    public PlaybackController(ContextHolder2 scheduler, GlThreadReleaser state) {
        super(state);
        this.scheduler = scheduler;
    }

    @Override
    public final void stop() {
        ((GlThreadReleaser) this.state).submitTask(new IndexedRunnable(1, this), true);
    }

    @Override
    public final int size3() {
        TaskQueue queue = this.jobQueue;
        // Reads the size of the queue's pending deque while holding the queue's own lock.
        if (queue == null) throw null;
        synchronized (queue) {
            return ((ArrayDeque) queue.pending).size();
        }
    }

    @Override
    public final void submit(EventData event) {
        DispatchTask task = new DispatchTask(5, this, event);
        ((GlThreadReleaser) this.state).submitTask(task, true);
    }

    @Override
    public final void flush() {
        if (this.jobQueue == null) throw null;
        GlThreadReleaser releaser = (GlThreadReleaser) this.state;
        TaskQueue queue = this.jobQueue;
        Objects.requireNonNull(queue);
        // The flush is deferred: a runnable that holds the queue goes to the releaser instead of
        // running here.
        releaser.submitTask(new IndexedRunnable(2, queue), true);
    }

    @Override
    public final void seekTo(long positionUs, int params) {
        // The task receives the listener as it is at this moment.
        SessionListener capturedListener = this.listener;
        if (capturedListener == null) throw null;
        // timer is only checked here; the task receives this controller instead.
        if (this.timer == null) throw null;
        SeekTask task = new SeekTask(this, params, capturedListener, positionUs);
        ((GlThreadReleaser) this.state).submitTask(task, true);
    }

    /**
     * Does nothing and clears no state.
     */
    @Override
    public final void reset() {
    }

    @Override
    public final void setSession(SessionListener listener, boolean isRealTime) {
        this.listener = listener;
    }

    @Override
    public final void setTimer(ProgressListener2 timer) {
        this.timer = timer;
    }

    @Override
    public final void initializeState(WatermarkSource watermarkProvider) {
        GlThreadReleaser releaser = (GlThreadReleaser) this.state;
        // Each call replaces the job queue with a new one built from the scheduler, the watermark
        // source and the releaser.
        this.jobQueue = new TaskQueue(this.scheduler, watermarkProvider, releaser);
    }
}
