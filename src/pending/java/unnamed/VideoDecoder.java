/*
 * Declares a frame-processing contract: start, stop and reset; queuing of frames, bitmaps and end
 * of stream; setup of the output surface, output and listener; and buffer counts and release.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.Surface;

import java.util.List;
import androidx.media3.common.VideoFrameProcessingException;

public interface VideoDecoder {
    public void start();

    void queueFrame(int frameSize, int flags, TrackRequest trackSelection, List referenceFrameTimestampsUs, long timestamp);

    public boolean queueBitmap(int index, Bitmap bitmap, FrameTimestamps timestamps);

    public boolean queueEndOfStream(int index, int count, long drainDurationMs);

    public void setConfig(SurfaceConfig newConfig);

    public void dropFrames(int trackId);

    public Surface getSurface(int roll);

    /**
     * stop and releaseBuffer are the only methods declaring the checked
     * VideoFrameProcessingException, so callers must handle it at those two calls.
     */
    void stop() throws VideoFrameProcessingException;

    boolean isReady(int nextBufferIndex);

    public void setDrmKeys(List drmKeys);
    public void setOutput(int trackId, ProgressListener2 cb);

    public boolean hasPendingFrames();

    int getBufferCount(int roll);

    public void releaseBuffer(int nativeLibraryTag) throws VideoFrameProcessingException;

    public void reset();

    void setListener(PurchaseStore listener);

}
