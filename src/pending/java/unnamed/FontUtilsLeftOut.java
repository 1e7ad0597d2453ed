package unnamed;

import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Typeface;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

// Members of FontUtils that nothing in the tree reads (the lazy font specs and buildPath); kept out of the build.
public abstract class FontUtilsLeftOut {
    public static final Lazy defaultFontSpec;
    public static final Lazy alternateFontSpec;

    static {
        final FontSpecProvider defaultProvider = new FontSpecProvider(3);
        defaultFontSpec = LazyKt.lazy(defaultProvider);
        final FontSpecProvider alternateProvider = new FontSpecProvider(4);
        alternateFontSpec = LazyKt.lazy(alternateProvider);
    }

    /**
     * Parses each path data string separately and merges them into one Path. Passing no strings
     * returns an empty Path.
     */
    public static final Path buildPath(final String... original) {
        final Path path = new Path();
        final int length = original.length;
        int i = 0;
        while (i < length) {
            final String s = original[i];
            final MultiHolder multiHolder = new MultiHolder(23);
            multiHolder.parsePath(s);
            path.addPath(MultiHolder.collectItems(multiHolder).path);
            ++i;
        }
        return path;
    }
}
