package unnamed;

import android.graphics.Picture;

// Closeable3: the footprint painter's recording of a route's still layer (ground, the whole road, the stops), made once per
// FrameTable and replayed under every frame (ObjectUtils.drawContent); FootprintRenderer closes it with its other resources.
public final class Closeable3 implements AutoCloseable {
    public Picture picture;
    public FrameTable layer;

    @Override
    public final void close() {
        this.picture = null;
        this.layer = null;
    }
}
