/*
 * A single static, raw-typed ConcurrentHashMap shared by every caller.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ConcurrentCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
}
