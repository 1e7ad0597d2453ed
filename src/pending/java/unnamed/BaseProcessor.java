/*
 * Base processor that handles each incoming event with an entry taken from a PacketQueues and
 * hands that entry to a sink. configure is the main path: it re-enqueues when the event's c/d pair
 * changes or the queue has nothing left, polls the next entry, binds it with GlUtil, lets the
 * subclass emit, then records the event and renders. Events return through setListener, moving
 * from pending to ready and waking readyCallback; failures are posted to the executor.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.Assertions;

public abstract class BaseProcessor implements SessionCallbacks {
    public final PacketQueues requestQueue;
    public Callback errorHandler;
    public ReadyCallback readyCallback;
    public CanvasContext sink;
    public Executor executor;
    public int lastC;
    public int lastD;

    /**
     * Fields start with default callbacks and DefaultExecutor; lastC and lastD start at -1, so the
     * first configure with non-negative c and d always enqueues.
     */
    public BaseProcessor(boolean z, int i) {
        this.requestQueue = new PacketQueues(z, i);
        this.readyCallback = new PlatformAdapter(14);
        this.sink = new PlatformAdapter(15);
        this.errorHandler = new Logger2(12);
        this.executor = DefaultExecutor.INSTANCE;
        this.lastC = -1;
        this.lastD = -1;
    }

    @Override // unnamed.SessionCallbacks
    public void start() {
        try {
            try {
                // A LoadFailedException from draining is wrapped as VideoFrameProcessingException,
                // which rethrow then throws without a throws clause.
                this.requestQueue.drain();
                return;
            } catch (LoadFailedException e) {
                throw new VideoFrameProcessingException(e);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // unnamed.SessionCallbacks
    public final void setCallback(Executor executor, ErrorHandler callback) {
        this.executor = executor;
        this.errorHandler = callback;
    }

    @Override // unnamed.SessionCallbacks
    public void configure(ActiveStore store, EventData event, long timestamp) {
        try {
            int savedC = this.lastC;
            int newC = event.c;
            int savedD = this.lastD;
            int newD = event.d;
            PacketQueues requestQueue = this.requestQueue;
            // Re-enqueue when c or d differ from the last event (for example c=2 after c=1) or
            // when the queue iterator has no entries left; otherwise the existing entries are
            // reused.
            if (savedC != newC || savedD != newD || !((SegmentIterator) requestQueue.iterator()).hasNext()) {
                this.lastC = event.c;
                this.lastD = newD;
                Dimensions range = createRange(this.lastC, newD);
                requestQueue.enqueue(store, range.width, range.height);
            }
            EventData next = requestQueue.poll();
            GlUtil.useFrame(next.b, next.c, next.d);
            if (shouldMerge()) {
                GlUtil.checkError();
            }
            emit(timestamp, event.a);
            this.readyCallback.record(event);
            this.sink.render(next, timestamp);
        } catch (VideoFrameProcessingException | LoadFailedException exc) {
            // Errors go to the executor as an ErrorTask instead of propagating, so configure
            // itself returns normally after a failure.
            this.executor.execute(new ErrorTask(3, this, exc));
        }
    }

    @Override // unnamed.SessionCallbacks
    public final void setSurface(OutputSurface surface) {
        this.sink = surface;
    }

    @Override // unnamed.SessionCallbacks
    public void setListener(EventData event) {
        PacketQueues requestQueue = this.requestQueue;
        // Events not in pending are ignored, so a repeated or unknown event fires no onReady.
        if (!((ArrayDeque) requestQueue.pending).contains(event)) {
            return;
        }
        ArrayDeque arrayDeque = (ArrayDeque) requestQueue.pending;
        Assertions.checkState(arrayDeque.contains(event));
        arrayDeque.remove(event);
        ((ArrayDeque) requestQueue.ready).add(event);
        this.readyCallback.onReady();
    }

    @Override // unnamed.SessionCallbacks
    public final void stop() {
        this.sink.flush();
    }

    @Override // unnamed.SessionCallbacks
    public final void setErrorHandler(ReadyCallback callback) {
        this.readyCallback = callback;
        PacketQueues requestQueue = this.requestQueue;
        // The new callback gets one onReady for each of requestQueue.size(), catching it up with
        // the queue's current count.
        for (int i = 0; i < requestQueue.size(); i++) {
            callback.onReady();
        }
    }

    public abstract Dimensions createRange(int sessionId, int event);

    public abstract void emit(long timestamp, int flags) throws VideoFrameProcessingException;

    public boolean shouldMerge() {
        return true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
