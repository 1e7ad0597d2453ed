/*
 * Shared marker instance whose identity comes from a fresh private Object.
 */
package unnamed;

public final class SentinelValue extends Base {

    public static final SentinelValue EMPTY = new SentinelValue(new Object());

    public SentinelValue(Object obj) {
        super(obj);
    }
}
