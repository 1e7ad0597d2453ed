/*
 * A ByteMatcher that also carries a mutable long timestamp.
 */
package unnamed;

public final class TimedEntry extends ByteMatcher {
    public long timestamp;
}
