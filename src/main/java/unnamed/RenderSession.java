// RenderSession: one 动感实况 render: its FrameConfig, the photo, the animation's length, and the first error its renderer met.
package unnamed;

import android.graphics.Bitmap;

public final class RenderSession {
    public final FrameConfig config;
    public final Bitmap sourceBitmap;
    public final long durationMs;
    public Throwable error;

    public RenderSession(FrameConfig config, Bitmap sourceBitmap, long durationMs) {
        this.config = config;
        this.sourceBitmap = sourceBitmap;
        this.durationMs = durationMs;
    }
}
