package unnamed;

import java.util.Locale;
import java.util.regex.Pattern;
import kotlin.Lazy;
import kotlin.LazyKt;

/** Names of the files that ShareCache copies shared items into. */
public final class ShareFileUtils {
    public static final Lazy lazyValue = LazyKt.lazy(() -> Pattern.compile("[^\\p{L}\\p{N}._-]+"));

    public static final String fileName(int index, String name) {
        String prefix = String.format(Locale.ROOT, "%03d", index);
        if (name == null) {
            return prefix;
        }
        String base = name.substring(name.lastIndexOf('/') + 1);
        base = ((Pattern) lazyValue.getValue()).matcher(base).replaceAll("_");
        while (base.startsWith(".")) {
            base = base.substring(1);
        }
        if (base.length() > 80) {
            base = base.substring(base.length() - 80);
        }
        return base.isEmpty() ? prefix : prefix + "-" + base;
    }
}
