/*
 * Abstract chained comparison: each compare method returns a Comparison, so calls chain, and
 * signum() reads the final sign. Shared instances provide a default start and fixed LESS (-1) and
 * GREATER (1) results.
 */
package unnamed;

import java.util.Comparator;

public abstract class Comparison {
    public static final DefaultComparison defaultInstance = new DefaultComparison();

    public static final SignComparison LESS = new SignComparison(-1);
    public static final SignComparison GREATER = new SignComparison(1);

    public abstract Comparison compareInts(int i, int i2);

    public abstract Comparison compareLongs(long j, long j2);

    public abstract Comparison compareWith(Object obj, Object obj2, Comparator comparator);

    public abstract Comparison compareBooleans(boolean z, boolean z2);

    public abstract Comparison compareBooleansReversed(boolean z, boolean z2);

    public abstract int signum();
}
