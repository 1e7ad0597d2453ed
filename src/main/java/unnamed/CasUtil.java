/*
 * Retries a compare-and-swap on an object field, returning false only once the field no longer
 * holds the expected waiter.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class CasUtil {
    public static boolean compareAndSetRef(Unsafe unsafe, Object holder, long offset, WaiterNode expect, WaiterNode update) {
        do {
            if (unsafe.compareAndSwapObject(holder, offset, expect, update)) {
                return true;
            }
        } while (unsafe.getObject(holder, offset) == expect);
        return false;
    }
}
