package unnamed;

import android.graphics.Bitmap;

/** A drawn stroke field (MistBackgroundEffect): its bitmap and size, and the distance its blue channel spans. */
public final class NormalMapResult {
    public final Bitmap bitmap;
    public final int width;
    public final int height;
    public final float range;

    public NormalMapResult(Bitmap bitmap, int width, int height, float range) {
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
        this.range = range;
    }
}
