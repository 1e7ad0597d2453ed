/*
 * Supplies shared typefaces, a translucent color and vector paths for drawing. Five weighted
 * typefaces are built once at class load, two font specs are computed lazily on first access, and
 * the other methods keep no state.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Typeface;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.vector.PathParser;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public abstract class FontUtils {
    public static final Typeface lightTypeface;
    public static final Typeface mediumTypeface;
    public static final Typeface boldTypeface;
    public static final Typeface serifTypeface;
    public static final Typeface thinTypeface;

    static {
        lightTypeface = createTypeface(300, "sans-serif-light");
        mediumTypeface = createTypeface(500, "sans-serif-medium");
        boldTypeface = createTypeface(700, "sans-serif");
        serifTypeface = createTypeface(900, "serif");
        thinTypeface = createTypeface(200, "sans-serif-thin");
    }

    public static final Typeface createTypeface(final int n, final String s) {
        // Creates the family at normal style, then derives a non-italic typeface at weight n;
        // getClass makes a null result fail here with NullPointerException.
        final Typeface create = Typeface.create(s, 0);
        final Typeface create2 = Typeface.create(create, n, false);
        create2.getClass();
        return create2;
    }

    public static final int alphaColor(final float n) {
        // Keeps the RGB of one fixed color and scales its alpha by n clamped to 0..1 and rounded,
        // so 0.5 halves that alpha and anything above 1 keeps it whole.
        final float alpha = Color.alpha(1075854152);
        return Color.argb(MathKt.roundToInt(RangesKt.coerceIn(n, 0.0f, 1.0f) * alpha), Color.red(1075854152), Color.green(1075854152), Color.blue(1075854152));
    }

    public static final Path buildPath(final String... original) {
        final Path path = new Path();
        final int length = original.length;
        int i = 0;
        while (i < length) {
            final String s = original[i];
            // Each string is parsed as SVG path data by a fresh parser and appended to the one
            // result; no arguments give an empty path.
            final PathParser multiHolder = new PathParser();
            multiHolder.parsePathString(s);
            path.addPath(AndroidPath_androidKt.asAndroidPath(multiHolder.toPath(AndroidPath_androidKt.Path())));
            ++i;
        }
        return path;
    }

    public static final Lazy defaultFontSpec;
    public static final Lazy alternateFontSpec;

    static {
        final FontSpecProvider defaultProvider = new FontSpecProvider(3);
        defaultFontSpec = LazyKt.lazy(defaultProvider);
        final FontSpecProvider alternateProvider = new FontSpecProvider(4);
        alternateFontSpec = LazyKt.lazy(alternateProvider);
    }
}
