/*
 * Holds one ThreadLocalValue per thread; getCurrent returns the caller's, or null if unset.
 */
package unnamed;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal current = new ThreadLocal();

    public static ThreadLocalValue getCurrent() {
        return (ThreadLocalValue) current.get();
    }
}
