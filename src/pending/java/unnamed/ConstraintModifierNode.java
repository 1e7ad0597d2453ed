/*
 * Limits a child's size by four optional bounds stored as floats, where NaN means the bound is
 * unset. computeConstraints turns the bounds into pixel constraints using the density. measure
 * merges those with the incoming constraints and places the child at its measured size. Each of
 * the four intrinsic queries either returns a fixed size at once or clamps the child's own answer.
 * keepAspect changes how measure merges the constraints and whether the cross-axis size is clamped
 * before the child is asked.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Density;
import kotlin.collections.MapsKt;

public final class ConstraintModifierNode extends LayoutNodeBase {
    /**
     * NaN in any of the four bounds leaves that bound unset.
     */
    public float minWidth;
    public float maxWidth;
    public float minHeight;
    public float maxHeight;
    public boolean keepAspect;

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int i) {
        long computeConstraints = computeConstraints(scope);
        // A fixed height is returned directly; otherwise the child is asked with the width clamped
        // (unless keepAspect) and its answer is clamped to the height range.
        return ConstraintBits.hasFixedHeight(computeConstraints) ? ConstraintBits.maxHeight(computeConstraints) : ConstraintOps.constrainHeight(computeConstraints, measurable.maxIntrinsicHeight(!this.keepAspect ? ConstraintOps.constrainWidth(computeConstraints, i) : i));
    }

    @Override
    public final MeasureResult measure(MeasureScope env, Measurable measurable, long constraints) {
        long computeConstraints = computeConstraints(env);
        // With keepAspect, the incoming constraints are constrained by the computed ones.
        // Otherwise a set bound takes the computed value, and an unset bound keeps the incoming
        // one, limited by the computed opposite bound. For example, with minWidth unset, an
        // incoming minimum of 300 and a computed maximum of 200, the minimum becomes 200.
        long e = this.keepAspect ? ConstraintOps.constrain(constraints, computeConstraints) : ConstraintOps.create(!Float.isNaN(this.minWidth) ? ConstraintBits.minWidth(computeConstraints) : Math.min(ConstraintBits.minWidth(constraints), ConstraintBits.maxWidth(computeConstraints)), !Float.isNaN(this.maxWidth) ? ConstraintBits.maxWidth(computeConstraints) : Math.max(ConstraintBits.maxWidth(constraints), ConstraintBits.minWidth(computeConstraints)), !Float.isNaN(this.minHeight) ? ConstraintBits.minHeight(computeConstraints) : Math.min(ConstraintBits.minHeight(constraints), ConstraintBits.maxHeight(computeConstraints)), !Float.isNaN(this.maxHeight) ? ConstraintBits.maxHeight(computeConstraints) : Math.max(ConstraintBits.maxHeight(constraints), ConstraintBits.minHeight(computeConstraints)));
        Placeable placed = SizeConstraints.measure(measurable, e);
        int width = placed.getWidth();
        int height = placed.getHeight();
        // The layout uses the child's measured size and no alignment lines.
        return env.layout(width, height, MapsKt.emptyMap(), new IndexedLambda(placed, 8));
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int i) {
        long computeConstraints = computeConstraints(scope);
        // A fixed width is returned directly; otherwise the child's minimum width is asked with
        // the height clamped (unless keepAspect) and the answer is clamped to the width range.
        return ConstraintBits.hasFixedWidth(computeConstraints) ? ConstraintBits.maxWidth(computeConstraints) : ConstraintOps.constrainWidth(computeConstraints, measurable.minIntrinsicWidth(!this.keepAspect ? ConstraintOps.constrainHeight(computeConstraints, i) : i));
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int i) {
        long computeConstraints = computeConstraints(scope);
        // Checks fixed height and clamps height here, like the other height query.
        return ConstraintBits.hasFixedHeight(computeConstraints) ? ConstraintBits.maxHeight(computeConstraints) : ConstraintOps.constrainHeight(computeConstraints, measurable.minIntrinsicHeight(!this.keepAspect ? ConstraintOps.constrainWidth(computeConstraints, i) : i));
    }

    public final long computeConstraints(Density env) {
        int min;
        int min2;
        int min3;
        int min4;
        // An unset maximum becomes Integer.MAX_VALUE, leaving that side unbounded; a negative
        // pixel value is raised to 0.
        if (Float.isNaN(this.maxWidth)) {
            min = Integer.MAX_VALUE;
        } else {
            min = DrawScopes.roundToPx(env, this.maxWidth);
            if (min < 0) {
                min = 0;
            }
        }
        if (Float.isNaN(this.maxHeight)) {
            min2 = Integer.MAX_VALUE;
        } else {
            min2 = DrawScopes.roundToPx(env, this.maxHeight);
            if (min2 < 0) {
                min2 = 0;
            }
        }
        if (Float.isNaN(this.minWidth)) {
            min3 = 0;
        } else {
            min3 = DrawScopes.roundToPx(env, this.minWidth);
            if (min3 < 0) {
                min3 = 0;
            }
            // A minimum is lowered to its maximum, so maxWidth at 200 px and minWidth at 300 px
            // give a minimum of 200. A minimum that ends up at Integer.MAX_VALUE is set back to 0.
            if (min3 > min) {
                min3 = min;
            }
            if (min3 == Integer.MAX_VALUE) {
                min3 = 0;
            }
        }
        if (Float.isNaN(this.minHeight)) {
            min4 = 0;
        } else {
            min4 = DrawScopes.roundToPx(env, this.minHeight);
            if (min4 < 0) {
                min4 = 0;
            }
            if (min4 > min2) {
                min4 = min2;
            }
            if (min4 == Integer.MAX_VALUE) {
                min4 = 0;
            }
        }
        // Argument order is minWidth, maxWidth, minHeight, maxHeight.
        return ConstraintOps.create(min3, min, min4, min2);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int i) {
        long computeConstraints = computeConstraints(scope);
        // Checks fixed width and clamps width here, like the other width query.
        return ConstraintBits.hasFixedWidth(computeConstraints) ? ConstraintBits.maxWidth(computeConstraints) : ConstraintOps.constrainWidth(computeConstraints, measurable.maxIntrinsicWidth(!this.keepAspect ? ConstraintOps.constrainHeight(computeConstraints, i) : i));
    }
}
