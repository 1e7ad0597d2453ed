/*
 * Holds the arguments of one Dimensions2.preview call and replays that call each time it is
 * invoked with a Composer, returning Unit. The incoming changed argument is only cast to Integer,
 * which throws on any other type, and its value is then dropped; the stored flags, passed through
 * updateChangedFlags, are used in its place.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
/**
 * Wraps one preview call as a composable lambda with fixed arguments.
 */
public final class ComposeCallWrapper implements Function2 {
    public final PreviewImage modifier;
    public final String label;
    public final Modifier style;
    public final float size;
    public final boolean enabled;
    public final int flags;

    /**
     * Values are stored exactly as given, with no null checks.
     */
    public ComposeCallWrapper(PreviewImage previewImage, String label, Modifier style, float size, boolean enabled, int flags) {
        this.modifier = previewImage;
        this.label = label;
        this.style = style;
        this.size = size;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 forces recomposition with the caller's stable flags.
        Dimensions2.preview(this.modifier, this.label, this.style, this.size, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
