package unnamed;

import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Typeface;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

// Members of FontUtils that nothing in the tree reads: the lazy font specs, over FontSpecProvider kinds 3 and 4, which no file holds; kept out of the build.
public abstract class FontUtilsLeftOut {
    public static final Lazy defaultFontSpec;
    public static final Lazy alternateFontSpec;

    static {
        final FontSpecProvider defaultProvider = new FontSpecProvider(3);
        defaultFontSpec = LazyKt.lazy(defaultProvider);
        final FontSpecProvider alternateProvider = new FontSpecProvider(4);
        alternateFontSpec = LazyKt.lazy(alternateProvider);
    }
}
