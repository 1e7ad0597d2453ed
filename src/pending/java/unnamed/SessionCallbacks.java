/*
 * Interface for a processing session's lifecycle: setters for configuration, callback, listener,
 * surface and error handler, plus start and stop.
 */
package unnamed;

import java.util.concurrent.Executor;
import androidx.media3.common.VideoFrameProcessingException;

public interface SessionCallbacks {
    /**
     * start can fail with VideoFrameProcessingException.
     */
    void start() throws VideoFrameProcessingException;

    void setCallback(Executor executor, Callback callback);

    void configure(ActiveStore store, EventData event, long durationUs);

    void setSurface(CanvasContext surface);

    void setListener(EventData listener);

    void stop();

    void setErrorHandler(ReadyCallback handler);
}
