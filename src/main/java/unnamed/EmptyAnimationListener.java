/*
 * Base Animation listener with no-op start and repeat callbacks; subclasses supply onAnimationEnd.
 */
package unnamed;

import android.view.animation.Animation;

public abstract class EmptyAnimationListener implements Animation.AnimationListener {
    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
