package unnamed;

import androidx.compose.runtime.Composer;
import android.view.ViewConfiguration;
import androidx.compose.ui.unit.Density;

public abstract class ScrollFriction {
    public static final float friction = ViewConfiguration.getScrollFriction();

    /**
     * The remembered behavior is rebuilt only when the density value changes or nothing was
     * remembered yet, so a density change yields a new FlingHelper.
     */
    public static final FlingBehavior rememberFlingBehavior(Composer $composer) {
        Density density = (Density) $composer.consume(ProfileService.localDensity);
        boolean changed = $composer.changed(density.getDensity());

        Object rememberedValue = $composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            FlingHelper flingHelper = new FlingHelper(density);
            rememberedValue = new FlingBehavior(flingHelper);
            $composer.updateRememberedValue(rememberedValue);
        }

        return (FlingBehavior) rememberedValue;
    }
}
