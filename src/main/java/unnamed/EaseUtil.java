package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** The app's shared string, hashCode and float steps (texts joined; one value appended between labels; a*b+c scaled; linear blends). */
public final class EaseUtil {
    public static final long BLACK = ColorKt.Color(4278190080L);

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String concat3(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String join3(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String joinThree(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String joinPath(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String format(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String concatParts(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String wrap(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String formatLabel(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String joinPrefix(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String formatCount(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String formatInt(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String concatInt(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String countLabel(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String joinCount(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String join(StringBuilder sb, Object first, Object second) {
        return sb.append(first).append(second).toString();
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    public static String appendAndClose(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendAndToString(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendClose(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendClosing(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendFloatAndClose(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendFloatSuffix(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendIntChar(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendTail(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendValue(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String finish(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String finishFloat(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String finishString(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String finishWithDensity(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String formatSuffix(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendLast(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendSuffix(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendStrings(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static StringBuilder begin(String prefix, Object first, String label, Object second, String next) {
        return new StringBuilder(prefix).append(first).append(label).append(second).append(next);
    }

    public static StringBuilder builderOf(String prefix, Object first, String label, Object second, String next) {
        return new StringBuilder(prefix).append(first).append(label).append(second).append(next);
    }

    public static StringBuilder startFloats(String prefix, Object first, String label, Object second, String next) {
        return new StringBuilder(prefix).append(first).append(label).append(second).append(next);
    }

    public static StringBuilder startString(String prefix, Object first, String label, Object second, String next) {
        return new StringBuilder(prefix).append(first).append(label).append(second).append(next);
    }

    public static StringBuilder startBuilder(String prefix, Object first, String label, Object second, String next) {
        return new StringBuilder(prefix).append(first).append(label).append(second).append(next);
    }

    public static StringBuilder start(String prefix, Object first, String label, Object second, String next) {
        return new StringBuilder(prefix).append(first).append(label).append(second).append(next);
    }

    public static StringBuilder newBuilder(String prefix, Object first, String label, Object second, String next) {
        return new StringBuilder(prefix).append(first).append(label).append(second).append(next);
    }

    public static StringBuilder newBuilderStrings(String prefix, Object first, String label, Object second, String next) {
        return new StringBuilder(prefix).append(first).append(label).append(second).append(next);
    }

    public static StringBuilder formatFields(String prefix, Object first, String label, Object second, String next) {
        return new StringBuilder(prefix).append(first).append(label).append(second).append(next);
    }

    public static StringBuilder appendIntPair(StringBuilder sb, Object first, String label, Object second, String next) {
        return sb.append(first).append(label).append(second).append(next);
    }

    public static StringBuilder appendIntPairInPlace(StringBuilder sb, Object first, String label, Object second, String next) {
        return sb.append(first).append(label).append(second).append(next);
    }

    public static String appendFloatPair(StringBuilder sb, Object first, String label, Object second, String next) {
        return sb.append(first).append(label).append(second).append(next).toString();
    }

    public static float scaledSum(float a, float b, float c, float d) {
        return ((a * b) + c) * d;
    }

    public static float scaleAdd(float a, float b, float c, float d) {
        return ((a * b) + c) * d;
    }

    public static float mulAddMul(float a, float b, float c, float d) {
        return ((a * b) + c) * d;
    }

    public static float interpolate(float a, float b, float c, float d) {
        return ((a - b) * c) + d;
    }

    public static float lerp(float a, float b, float c, float d) {
        return ((a - b) * c) + d;
    }

    public static float blend(float a, float b, float c, float d) {
        return ((a - b) * c) + d;
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int[] ordinals(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i;
        }
        return values;
    }

    public static IllegalStateException stateError(String message) {
        return new IllegalStateException(message);
    }
    public static int stateIndex(int state) {
        return state - 1;
    }

    public static StringBuilder builderOf(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    public static StringBuilder appendParts(StringBuilder sb, Object... parts) {
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }
}
