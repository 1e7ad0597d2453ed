// RecentKeyLimiter: lets each key through once per time window, remembering at most capacity keys (BasemapFailureReporter's report throttle).
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RecentKeyLimiter {
    public final int capacity;
    public final long windowMs;
    public final LinkedHashMap<String, Long> recent = new LinkedHashMap<>();

    public RecentKeyLimiter(int capacity, long windowMs) {
        this.capacity = capacity;
        this.windowMs = windowMs;
    }

    public final synchronized boolean tryRecord(long now, String key) {
        Iterator<Map.Entry<String, Long>> it = this.recent.entrySet().iterator();
        while (it.hasNext()) {
            if (now - it.next().getValue() >= this.windowMs) {
                it.remove();
            }
        }
        if (this.recent.containsKey(key)) {
            return false;
        }
        this.recent.put(key, now);
        while (this.recent.size() > this.capacity) {
            this.recent.remove(this.recent.keySet().iterator().next());
        }
        return true;
    }
}
