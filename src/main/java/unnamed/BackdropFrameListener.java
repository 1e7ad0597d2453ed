// BackdropFrameListener: signals a new frame on one of GlassBackdropEncoder's surface textures (0 source texture -> decodeReadyQueue, 1 glass texture -> renderDoneQueue).
package unnamed;

import android.graphics.SurfaceTexture;
import kotlin.Unit;

public final class BackdropFrameListener implements SurfaceTexture.OnFrameAvailableListener {
    public final GlassBackdropEncoder encoder;
    public final int kind;

    public BackdropFrameListener(GlassBackdropEncoder encoder, int kind) {
        this.encoder = encoder;
        this.kind = kind;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        switch (this.kind) {
            case 0:
                this.encoder.decodeReadyQueue.offer(Unit.INSTANCE);
                return;
            default:
                this.encoder.renderDoneQueue.offer(Unit.INSTANCE);
                return;
        }
    }
}
