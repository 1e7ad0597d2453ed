/*
 * Turns SurfaceTexture frame callbacks into signals on the owning encoder's queues, choosing the
 * target queue by mode.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import kotlin.Unit;

public final class FrameAvailableAdapter implements SurfaceTexture.OnFrameAvailableListener {

    public final int mode;

    public final GlassBackdropEncoder owner;

    public FrameAvailableAdapter(GlassBackdropEncoder owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // android.graphics.SurfaceTexture.OnFrameAvailableListener
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        GlassBackdropEncoder glassBackdropEncoder = this.owner;
        switch (this.mode) {
            case 0:
                // offer does not block. When the decode queue refuses the signal, frameIndex is
                // incremented instead, so the refused signal is still counted.
                if (!glassBackdropEncoder.decodeReadyQueue.offer(Unit.INSTANCE)) {
                    glassBackdropEncoder.frameIndex++;
                }
                return;
            default:
                // Any mode other than 0 signals the render queue and ignores whether the offer
                // succeeded.
                glassBackdropEncoder.renderDoneQueue.offer(Unit.INSTANCE);
                return;
        }
    }
}
