package unnamed;

import android.graphics.SurfaceTexture;

/** A SurfaceTexture that a producer draws into, whose frames FrameAvailableRelay hands to the GL thread (FrameSurfaceTask). */
public final class FrameSurface {
    public final SurfaceTexture texture;
    public long frames;

    public FrameSurface(SurfaceTexture texture) {
        this.texture = texture;
    }
}
