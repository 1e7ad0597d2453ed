/*
 * Intrinsic-size modifier node whose answers and measurement constraints depend on sizeMode. Min
 * mode consults the child's max intrinsic width; any other mode consults its min intrinsic height.
 * isEnforced returns the enforced field unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.layout.MeasureScope;

import androidx.compose.ui.layout.IntrinsicMeasurable;

public final class IntrinsicSizeModifier extends IntrinsicModifierBase {
    public IntrinsicSize sizeMode;
    public boolean enforced;

    @Override
    public final int minIntrinsicWidth(MeasureScope measure, IntrinsicMeasurable measurable, int height) {
        return sizeMode == IntrinsicSize.Min
            ? measurable.maxIntrinsicWidth(height)
            : measurable.minIntrinsicHeight(height);
    }

    @Override
    public final long measureSize(IntrinsicMeasurable measurable, long constraints) {
        int size;
        if (sizeMode == IntrinsicSize.Min) {
            size = measurable.maxIntrinsicWidth(SizeConstraints.maxHeight(constraints));
        } else {
            size = measurable.minIntrinsicHeight(SizeConstraints.maxHeight(constraints));
        }
        // Negative results clamp to 0, so an intrinsic of 40 gives constraints pinned to 40 and -5
        // gives 0. The query uses the max height of the incoming constraints.
        final int n = Math.max(size, 0);
        if (!(n >= 0)) {
            Failures.failIllegalArgument("height must be >= 0");
        }
        // The two n arguments pin one dimension exactly, while the other spans 0 to
        // Integer.MAX_VALUE.
        return SizeConstraints.create(0, Integer.MAX_VALUE, n, n);
    }

    @Override
    public final boolean isEnforced() {
        return enforced;
    }

    @Override
    public final int minIntrinsicHeight(MeasureScope measure, IntrinsicMeasurable measurable, int width) {
        if (sizeMode == IntrinsicSize.Min) {
            return measurable.maxIntrinsicWidth(width);
        } else {
            return measurable.minIntrinsicHeight(width);
        }
    }

    public IntrinsicSizeModifier(int i) {
        super(i);
    }
}
