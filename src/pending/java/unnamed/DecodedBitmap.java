package unnamed;

/**
 * Pairs a decoded bitmap with the info it was read with.
 */
public final class DecodedBitmap {
    public final android.graphics.Bitmap bitmap;
    public final WatermarkGifInfo info;

    public DecodedBitmap(android.graphics.Bitmap bitmap, WatermarkGifInfo info) {
        this.bitmap = bitmap;
        this.info = info;
    }
}
