// ScaleLocals: a composition local whose default is true (DefaultProvider 26 is its default).
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ScaleLocals {
    public static final ProvidableCompositionLocal local = CompositionLocalKt.staticCompositionLocalOf(new DefaultProvider(26));
}
