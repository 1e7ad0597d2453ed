/*
 * Holds a static composition local whose default value is CacheSpec(21).
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public abstract class DefaultProviders {
    public static final ProvidableCompositionLocal DEFAULT_PROVIDER;

    static {
        CacheSpec spec = new CacheSpec(21);
        DEFAULT_PROVIDER = CompositionLocalKt.staticCompositionLocalOf(spec);
    }
}
