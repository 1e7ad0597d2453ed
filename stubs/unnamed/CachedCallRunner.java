// Stand-in for the device-id (OAID) SDK's guarded call runner, under the name the code uses: runs the call once and answers null on failure.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class CachedCallRunner {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    public static Object run(int retries, long timeout, TimeUnit unit, Object key, Callable callable, boolean cacheResult, long cacheTime, TimeUnit cacheUnit, Object fallback, boolean refresh) {
        try {
            Object result = callable.call();
            return result != null ? result : fallback;
        } catch (Exception e) {
            return fallback;
        }
    }
}
