/*
 * Turns each frame-available callback into a new FrameSurfaceTask for the stored surface owner and
 * submits it to the stored handler. No state changes between frames.
 */
package unnamed;

import android.graphics.SurfaceTexture;

/**
 * Forwards each new frame of the SurfaceTexture as a task to {@link GlThreadReleaser}.
 */
public final class FrameAvailableRelay implements SurfaceTexture.OnFrameAvailableListener {

    public final FrameSurface surfaceOwner;

    public final GlThreadReleaser handler;

    public FrameAvailableRelay(
        final FrameSurface surfaceOwner,
        final GlThreadReleaser handler
    ) {
        this.surfaceOwner = surfaceOwner;
        this.handler = handler;
    }

    @Override
    public final void onFrameAvailable(final SurfaceTexture surfaceTexture) {
        // The SurfaceTexture argument is ignored. Each callback builds a fresh task with the fixed
        // value 2 and passes false as the second argument of submitTask.
        final FrameSurfaceTask task = new FrameSurfaceTask(this.surfaceOwner, 2);
        this.handler.submitTask(task, false);
    }

}
