/*
 * Holds one composition local whose default value comes from StaticLocalKey.NULL_THREE. Its
 * structural equality policy means readers are invalidated only when a newly provided value is not
 * equal() to the old one.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocalKt;

public abstract class DefaultConfigs {

    public static final ProvidableCompositionLocal defaultConfig;

    static {
        StaticLocalKey key = StaticLocalKey.NULL_THREE;
        defaultConfig = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), key);
    }
}
