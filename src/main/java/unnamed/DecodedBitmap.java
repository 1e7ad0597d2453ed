/*
 * Pairs an Android Bitmap with its UserWatermarkGifInfo in one holder of final fields.
 */
package unnamed;

public final class DecodedBitmap {
    public final android.graphics.Bitmap bitmap;
    public final UserWatermarkGifInfo info;

    public DecodedBitmap(android.graphics.Bitmap bitmap, UserWatermarkGifInfo info) {
        this.bitmap = bitmap;
        this.info = info;
    }
}
