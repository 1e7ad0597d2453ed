package unnamed;

/** The app's shared string and hashCode steps (one value between two texts; one field folded into the running hash). */
public final class StringFormat {
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return hashInt(value, hash, multiplier);
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return hashLong(hash, multiplier, value);
    }

    public static String joinIntBetween(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String j(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String append(int value, String suffix) {
        return value + suffix;
    }

    public static String pairMessage(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }

    public static StringBuilder newBuilder(String first, String second, String third, long value) {
        return new StringBuilder(first).append(second).append(third).append(value);
    }

    public static StringBuilder appendFourStrings(StringBuilder sb, Object first, String label, Object second, String next) {
        return sb.append(first).append(label).append(second).append(next);
    }

    public static StringBuilder appendAll(StringBuilder sb, String label, Object first, String next, Object second) {
        return sb.append(label).append(first).append(next).append(second);
    }

    public static StringBuilder appendBooleanPairInPlace(StringBuilder sb, boolean first, String label, boolean second, String next) {
        return sb.append(first).append(label).append(second).append(next);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendAndClose(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendStringChar(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
