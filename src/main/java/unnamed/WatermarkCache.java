// WatermarkCache: process-wide cache of the map-watermark settings (WatermarkPrefsWriter reads it before saving).
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class WatermarkCache {
    public static final ConcurrentHashMap entries = new ConcurrentHashMap();

    private WatermarkCache() {
    }
}
