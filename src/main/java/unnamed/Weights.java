/*
 * Appends a LayoutWeightElement to a Modifier after checking the weight.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
public final class Weights {
    public static final Weights INSTANCE = new Weights();

    /**
     * Same as applyWeight with fill set to true.
     */
    public static Modifier applyWeight$default(Weights weights, Modifier modifier, float f) {
        return weights.applyWeight(modifier, f, true);
    }

    public final Modifier applyWeight(Modifier modifier, float f, boolean z) {
        // Written as !(f > 0) so that NaN fails as well; positive infinity then passes and is
        // clamped to Float.MAX_VALUE.
        if (!(f > 0.0d)) {
            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
        }
        return modifier.then(new LayoutWeightElement(f > Float.MAX_VALUE ? Float.MAX_VALUE : f, z));
    }
}
