/*
 * Owns one ObjectCache, created anew for each holder instance.
 */
package unnamed;

public final class CacheHolder {
    public final ObjectCache cache = new ObjectCache();
}
