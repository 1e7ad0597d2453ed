package unnamed;

import java.util.concurrent.Executor;

/**
 * Lifecycle callbacks for a media session; start may fail with IoException.
 */
public interface SessionCallbacks {
    void start() throws IoException;

    void setCallback(Executor executor, Callback callback);

    void configure(ActiveStore store, EventData event, long durationUs);

    void setSurface(CanvasContext surface);

    void setListener(EventData listener);

    void stop();

    void setErrorHandler(ReadyCallback handler);
}
