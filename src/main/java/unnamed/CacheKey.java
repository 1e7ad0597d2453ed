package unnamed;

/** Key of a cached bitmap (Footprints and the other request keys of BitmapLruCache). */
public interface CacheKey {
}
