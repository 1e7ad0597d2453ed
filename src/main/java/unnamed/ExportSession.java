// ExportSession: the frames of a Live photo's video as an export holds them, one every frameMs; frameAt and frameBitmap give the frame at a time.
package unnamed;

import android.graphics.Bitmap;
import java.util.List;

public final class ExportSession {
    public final List<Bitmap> frames;
    public final long frameMs;

    public ExportSession(List<Bitmap> frames, long frameMs) {
        this.frames = frames;
        this.frameMs = frameMs;
    }

    public final Bitmap frameAt(long timeMs, long startMs) {
        if (this.frames.isEmpty()) {
            return null;
        }
        long index = Math.max(0L, timeMs - startMs) / Math.max(1L, this.frameMs);
        return this.frames.get((int) Math.min(index, this.frames.size() - 1));
    }

    public final Bitmap frameBitmap(long timeMs, long durationMs) {
        return frameAt(Math.min(timeMs, durationMs), 0L);
    }
}
