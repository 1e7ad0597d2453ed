/*
 * Animator listener that, on each frame, computes intermediate window insets between a start and
 * an end snapshot and dispatches them as animation progress to a view. The insets builder used
 * depends on the API level.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsAnimationCompat;

public final class InsetsAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final WindowInsetsAnimationCompat progressHolder;
    public final InsetsSnapshot startInsets;
    public final InsetsSnapshot endInsets;
    public final int typeMask;
    public final View targetView;

    public InsetsAnimationUpdateListener(WindowInsetsAnimationCompat progressHolder, InsetsSnapshot startInsets,
                                          InsetsSnapshot endInsets, int typeMask, View targetView) {
        this.progressHolder = progressHolder;
        this.startInsets = startInsets;
        this.endInsets = endInsets;
        this.typeMask = typeMask;
        this.targetView = targetView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The raw animated fraction is stored on the animation first; its interpolated fraction,
        // read back afterward, drives the blend.
        float animatedFraction = animator.getAnimatedFraction();
        WindowInsetsAnimationCompat progressHolder = this.progressHolder;

        AnimationStateImpl impl = progressHolder.impl;
        impl.setFraction(animatedFraction);
        float fraction = impl.getInterpolatedFraction();

        PathInterpolator directInterpolator = InsetsAnimationDispatcher.DIRECT_INTERPOLATOR;

        InsetsSnapshot startInsets = this.startInsets;
        InsetsBuilder helper;
        // Newest API levels are tested first, so each device gets the most specific builder it
        // supports, with the base builder used below API 30.
        if (Build.VERSION.SDK_INT >= 36) {
            helper = new InsetsBuilderApi36(startInsets);
        } else if (Build.VERSION.SDK_INT >= 35) {
            helper = new InsetsBuilderApi35(startInsets);
        } else if (Build.VERSION.SDK_INT >= 34) {
            helper = new InsetsBuilderApi34(startInsets);
        } else if (Build.VERSION.SDK_INT >= 31) {
            helper = new InsetsBuilderApi31(startInsets);
        } else if (Build.VERSION.SDK_INT >= 30) {
            helper = new InsetsBuilderApi30(startInsets);
        } else {
            helper = new InsetsBuilder(startInsets);
        }

        // Visits the ten single-bit inset types 1, 2, 4 and so on up to 512.
        for (int type = 1; type <= 512; type <<= 1) {
            // Types outside typeMask keep their start values unchanged.
            if ((this.typeMask & type) == 0) {
                helper.setInsets(type, startInsets.impl.getInsets(type));
            } else {
                Insets startInset = startInsets.impl.getInsets(type);
                Insets endInset = this.endInsets.impl.getInsets(type);

                float diffLeft = startInset.left - endInset.left;
                float diffTop = startInset.top - endInset.top;
                float diffRight = startInset.right - endInset.right;
                float diffBottom = startInset.bottom - endInset.bottom;

                // Each offset is the start-minus-end difference scaled by the remaining fraction.
                // Example: a difference of -300 at fraction 0.25 gives (int)(-224.5) = -224,
                // because the cast truncates toward zero. At fraction 1 the offset becomes 0.
                int currentLeft = (int) (diffLeft * (1.0f - fraction) + 0.5);
                int currentTop = (int) (diffTop * (1.0f - fraction) + 0.5);
                int currentRight = (int) (diffRight * (1.0f - fraction) + 0.5);
                int currentBottom = (int) (diffBottom * (1.0f - fraction) + 0.5);

                helper.setInsets(type, InsetsSnapshot.subtractInsets(startInset, currentLeft, currentTop, currentRight, currentBottom));
            }
        }

        InsetsSnapshot insets = helper.build();
        // Only this one animation is reported as running.
        List trackers = Collections.singletonList(progressHolder);
        InsetsAnimationDispatcher.dispatchProgress(this.targetView, insets, trackers);
    }
}
