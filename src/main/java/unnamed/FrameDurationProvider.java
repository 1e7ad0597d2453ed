/*
 * Computes a finite animation's duration in nanoseconds from two integer accessors, ignoring the
 * vectors, e.g. lead 100 and trail 200 give 300,000,000.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

public interface FrameDurationProvider extends VectorizedFiniteAnimationSpec {
    int getLeadSeconds();

    int getTrailSeconds();

    @Override
    default long getDurationNanos(AnimationVector marker, AnimationVector marker1, AnimationVector marker2) {
        int lead = this.getLeadSeconds();
        return (this.getTrailSeconds() + lead) * 1000000L;
    }
}
