/*
 * Pairs a Bitmap with a width and height supplied by the caller, stored as given rather than read
 * from the bitmap, and recycles the bitmap when closed or released.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapHolder implements AutoCloseable {
    public final Bitmap bitmap;
    public final int height;
    public final int width;
    public final boolean ownsBitmap = true;

    public BitmapHolder(Bitmap bitmap, int i, int i2) {
        this.bitmap = bitmap;
        this.width = i;
        this.height = i2;
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final void release() {
        close();
    }

    @Override
    public final void close() {
        // The isRecycled check turns a second close or release into a no-op.
        if (!this.bitmap.isRecycled()) {
            this.bitmap.recycle();
        }
    }
}
