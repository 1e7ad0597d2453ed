/*
 * Holds bitmaps keyed by CacheKey in a LinkedHashMap that evicts its eldest entry once it holds
 * more than three. The lookup and removal overrides accept any Object but forward only CacheKey
 * keys and Bitmap values to the map. For any other key or value they return false, null or the
 * given default, and the map is not touched.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BitmapLruCache extends LinkedHashMap<CacheKey, Bitmap> {
    /**
     * With accessOrder true, each get moves the entry to the end, so eviction drops the least
     * recently used bitmap. With false, it drops the oldest inserted one.
     */
    public BitmapLruCache(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }

    @Override
    public final boolean containsKey(Object key) {
        return key instanceof CacheKey ? super.containsKey((CacheKey) key) : false;
    }

    @Override
    public final boolean containsValue(Object value) {
        return value instanceof Bitmap ? super.containsValue(value) : false;
    }

    @Override
    public final Bitmap get(Object key) {
        if (key instanceof CacheKey) {
            return super.get((CacheKey) key);
        }
        return null;
    }

    @Override
    public final Bitmap getOrDefault(Object key, Bitmap defaultValue) {
        return key instanceof CacheKey ? super.getOrDefault((CacheKey) key, defaultValue) : defaultValue;
    }

    @Override
    public final boolean remove(Object key, Object value) {
        if (key instanceof CacheKey) {
            // Both the key type and the value type must match before the conditional remove runs;
            // a mismatch in either returns false.
            return (value instanceof Bitmap) && super.remove((CacheKey) key, (Bitmap) value);
        }
        return false;
    }

    @Override
    public final Bitmap remove(Object key) {
        if (key instanceof CacheKey) {
            return super.remove((CacheKey) key);
        }
        return null;
    }

    // keeps at most three bitmaps
    @Override
    public final boolean removeEldestEntry(Map.Entry<CacheKey, Bitmap> entry) {
        // Calling getClass on the entry throws a NullPointerException for a null entry before the
        // size check runs.
        entry.getClass();
        // LinkedHashMap asks this after every insertion. For example, putting a fourth bitmap
        // makes size 4, which is above 3, so the eldest entry is dropped.
        return super.size() > 3;
    }
}
