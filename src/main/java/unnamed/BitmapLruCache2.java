/*
 * LRU cache of bitmaps keyed by strings, where each entry's size is the bitmap's allocated byte
 * count, so maxSize acts as a byte budget.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapLruCache2 extends LruCache {
    public BitmapLruCache2(int maxSize) {
        super(maxSize);
    }

    @Override
    public final int sizeOf(Object obj, Object obj2) {
        String key = (String) obj;
        Bitmap value = (Bitmap) obj2;
        key.getClass();
        value.getClass();
        return value.getAllocationByteCount();
    }
}
