// FootprintFrameListener: signals a new frame on one of FootprintRenderer's surface textures (0 input texture -> outputQueue, 1 output texture -> exportQueue).
package unnamed;

import android.graphics.SurfaceTexture;
import kotlin.Unit;

public final class FootprintFrameListener implements SurfaceTexture.OnFrameAvailableListener {
    public final FootprintRenderer renderer;
    public final int kind;

    public FootprintFrameListener(FootprintRenderer renderer, int kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        switch (this.kind) {
            case 0:
                this.renderer.outputQueue.offer(Unit.INSTANCE);
                return;
            default:
                this.renderer.exportQueue.offer(Unit.INSTANCE);
                return;
        }
    }
}
