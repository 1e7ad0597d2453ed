/*
 * Gives one composition local, compared with structural equality and defaulting to a
 * ProfileActionHandler built with 23, plus one StandardParser instance that every caller shares.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocalKt;

public abstract class Defaults5 {
    /**
     * Shared defaults created once at class load.
     */
    public static final ProvidableCompositionLocal DEFAULT_CONFIG = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new ProfileActionHandler(23));
    public static final StandardParser DEFAULT_PARSER = new StandardParser();
}
