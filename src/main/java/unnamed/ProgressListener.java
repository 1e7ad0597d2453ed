package unnamed;

import java.io.Closeable;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CancellationException;

// Cancellation handle of one media import: its reads check ensureActive and register the stream they read from.
public final class ProgressListener {
    public final Object lock = new Object();
    public boolean cancelled;
    public final Set streams = new LinkedHashSet();

    public final void ensureActive() {
        synchronized (this.lock) {
            if (this.cancelled) {
                throw new CancellationException("导入已取消");
            }
        }
    }

    /** Ends the import: its reads stop and the streams they read from are closed. */
    public final void finish() {
        Object[] open;
        synchronized (this.lock) {
            this.cancelled = true;
            open = this.streams.toArray();
            this.streams.clear();
        }
        for (Object stream : open) {
            try {
                ((Closeable) stream).close();
            } catch (Exception ignored) {
            }
        }
    }

    public final void attachStream(Closeable stream) {
        synchronized (this.lock) {
            this.streams.add(stream);
        }
        ensureActive();
    }

    public final void detachStream(Closeable stream) {
        synchronized (this.lock) {
            this.streams.remove(stream);
        }
    }
}
