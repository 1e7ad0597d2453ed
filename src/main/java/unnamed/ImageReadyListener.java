package unnamed;

import android.media.ImageReader;
import kotlin.Unit;

// ImageReadyListener: signals that FootprintRenderer's ImageReader holds a new image (kind 0 -> readyQueue), for LiveFrameDecoder.
public final class ImageReadyListener implements ImageReader.OnImageAvailableListener {
    public final FootprintRenderer renderer;
    public final int kind;

    public ImageReadyListener(FootprintRenderer renderer, int kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public final void onImageAvailable(ImageReader reader) {
        this.renderer.readyQueue.offer(Unit.INSTANCE);
    }
}
