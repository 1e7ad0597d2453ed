/*
 * Defines shared CompositionLocal keys and their defaults. The two structural-equality locals
 * notify readers only when the provided value changes to an unequal one. The four static locals
 * recompose the whole provided content when their value changes. throwMissingLocal builds the
 * error for a local that is read with no value present.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocalKt;

public abstract class CompositionLocalDefaults {
    /**
     * compositionLocalOf with structural equality only invalidates the readers when the new value
     * is not equal to the old one.
     */
    public static final ProvidableCompositionLocal densityFactory = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), LocalPolicy.DENSITY);
    /**
     * staticCompositionLocalOf does not track individual reads, so providing a new value
     * recomposes all the content under the provider.
     */
    public static final ProvidableCompositionLocal defaultDensityLocal = CompositionLocalKt.staticCompositionLocalOf(LocalPolicy.DEFAULT_DENSITY);
    public static final ProvidableCompositionLocal fontScaleFactory = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), NodeInit.FONT_SCALE);
    public static final ProvidableCompositionLocal fontScaleLocal = CompositionLocalKt.staticCompositionLocalOf(LocalPolicy.FONT_SCALE);
    public static final ProvidableCompositionLocal layoutDirectionLocal = CompositionLocalKt.staticCompositionLocalOf(LocalPolicy.LAYOUT_DIRECTION);
    public static final ProvidableCompositionLocal hapticFeedbackLocal = CompositionLocalKt.staticCompositionLocalOf(LocalPolicy.HAPTIC_FEEDBACK);

    public static final void throwMissingLocal(String what) {
        // E.g. throwMissingLocal("X") throws IllegalStateException with the message
        // CompositionLocal X not present.
        throw new IllegalStateException(("CompositionLocal " + what + " not present").toString());
    }

    public static final ProvidableCompositionLocal getDefaultDensityLocal() {
        return defaultDensityLocal;
    }
}
