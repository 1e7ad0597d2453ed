package unnamed;

/** The app's shared hashCode and toString steps of its data classes (one field folded into the running hash; one field appended between labels). */
public final class HashCombiner {
    public static int combine(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineString(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int combineWithString(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int combineList(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int hashString(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return combineBoolean(hash, multiplier, value);
    }

    public static int hashObject(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int hashList(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int mixHash(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int mix(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String joinPath(String first, String second) {
        return first + second;
    }

    public static StringBuilder startLong(String prefix, long value, String label) {
        return new StringBuilder(prefix).append(value).append(label);
    }

    public static StringBuilder beginLongPair(String prefix, long value, String label) {
        return startLong(prefix, value, label);
    }

    public static StringBuilder joinLongBetween(String prefix, long value, String label) {
        return startLong(prefix, value, label);
    }

    public static StringBuilder appendLong(StringBuilder sb, String label, long value, String next) {
        return sb.append(label).append(value).append(next);
    }

    public static StringBuilder appendLongField(StringBuilder sb, String label, long value, String next) {
        return appendLong(sb, label, value, next);
    }

    public static StringBuilder appendLongPair(StringBuilder sb, String label, long value, String next) {
        return appendLong(sb, label, value, next);
    }
}
