/*
 * Builds a decay animation spec for flings from the current screen density and remembers it in
 * composition; friction is read once from ViewConfiguration when the class loads.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.view.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpecKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

public abstract class ScrollFriction {
    public static final float friction = ViewConfiguration.getScrollFriction();

    /**
     * Returns the spec from the slot, rebuilding it only when the density value differs from the
     * last call or nothing is stored yet.
     */
    public static final DecayAnimationSpec rememberFlingBehavior(Composer $composer) {
        Density density = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());
        boolean changed = $composer.changed(density.getDensity());

        Object rememberedValue = $composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            // The spline decay follows the given density, so a density change needs a new spec.
            SplineBasedFloatDecayAnimationSpec flingHelper = new SplineBasedFloatDecayAnimationSpec(density);
            rememberedValue = DecayAnimationSpecKt.generateDecayAnimationSpec(flingHelper);
            $composer.updateRememberedValue(rememberedValue);
        }

        return (DecayAnimationSpec) rememberedValue;
    }
}
