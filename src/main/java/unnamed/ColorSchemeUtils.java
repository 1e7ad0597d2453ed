/*
 * Reads the current theme colors from the composition and wraps their accent in a Palette, so
 * toPalette only works while composing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;

public abstract class ColorSchemeUtils {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        final DefaultProvider defaultProvider = new DefaultProvider(17);
        CompositionLocalKt.staticCompositionLocalOf(defaultProvider);
    }

    public static final Palette toPalette(final Composer composer) {
        return new Palette(((AppThemeColors)composer.consume(ThemeKt.themeColors)).accent);
    }
}
