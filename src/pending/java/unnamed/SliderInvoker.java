/*
 * Keeps the fourteen constructor arguments and, when called as a two-argument function with a
 * Composer first, passes them back to s75.f. The two changed-flag words go through
 * updateChangedFlags on each call, while defaultFlags goes through unchanged. The second invoke
 * argument is never read, and the result is always Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
public final class SliderInvoker implements Function2 {

    /**
     * Chooses the switch branch in invoke; every value gives the same call.
     */
    public final int flags;
    public final PhotoItem state;

    public final lp interactionSource;

    public final GlassParams colors;

    public final float width;

    public final boolean enabled;

    public final int steps;

    public final float value;

    public final Long minValue;

    public final Long maxValue;

    public final Modifier sliderColors;

    /**
     * Carries bit 1 added on each invoke, unlike changedFlags2.
     */
    public final int changedFlags;

    public final int changedFlags2;

    /**
     * Given to s75.f as is, without updateChangedFlags.
     */
    public final int defaultFlags;

    /**
     * flags is the last parameter, while the others keep the order in which invoke passes them to
     * s75.f.
     */
    public SliderInvoker(PhotoItem state, lp interactionSource, GlassParams colors, float width, boolean enabled, int steps, float value, Long minValue, Long maxValue, Modifier sliderColors, int changedFlags, int changedFlags2, int defaultFlags, int flags) {
        this.flags = flags;
        this.state = state;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.width = width;
        this.enabled = enabled;
        this.steps = steps;
        this.value = value;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.sliderColors = sliderColors;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        // Both words are copied once before the switch, so each branch starts from the same stored
        // values.
        int changedFlags = this.changedFlags;
        int changedFlags2 = this.changedFlags2;
        // Both branches make the same call, so the flag does not change the result.
        switch (this.flags) {
            case 0: {
                Composer composer = (Composer) obj;
                // Bit 1 is added only to the first changed flags word to force recomposition; the
                // second is passed through unchanged.
                int updated = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                int updated2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
                // The Composer goes after the ten stored values and before the three flag words.
                s75.f(this.state, this.interactionSource, this.colors, this.width, this.enabled, this.steps, this.value, this.minValue, this.maxValue, this.sliderColors, composer, updated, updated2, this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int updated = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                int updated2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
                s75.f(this.state, this.interactionSource, this.colors, this.width, this.enabled, this.steps, this.value, this.minValue, this.maxValue, this.sliderColors, composer, updated, updated2, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
