package unnamed;

/** Equality of two packed long values (compared bit for bit). */
public final class LongUtil {
    private LongUtil() {}

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
