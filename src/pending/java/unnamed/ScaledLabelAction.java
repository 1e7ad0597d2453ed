/*
 * Composable lambda that forwards the captured text, secondary text, scale, color and modifier to
 * ByteArrays.scaledLabel with the current Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
public final class ScaledLabelAction implements Function2 {
    public final String text;
    public final String secondaryText;
    public final float scale;
    public final long color;
    public final Modifier modifier;

    public ScaledLabelAction(String text, String secondaryText, float scale, long color, Modifier modifier, int flags) {
        this.text = text;
        this.secondaryText = secondaryText;
        this.scale = scale;
        this.color = color;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The changed argument is not read; the flags passed on come from a fixed value run
        // through updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(3079);
        ByteArrays.scaledLabel(this.text, this.secondaryText, this.scale, this.color, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
