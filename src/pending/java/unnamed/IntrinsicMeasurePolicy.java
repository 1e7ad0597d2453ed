/*
 * Derives all four intrinsic sizes of a layout from its single abstract measure method. Each
 * default wraps the intrinsic scope, together with its layout direction, so it can serve as a
 * measure scope, and wraps every child with the query's min-or-max and width-or-height kind. It
 * then calls measure with a constraint built from the given size and reads back one dimension of
 * the result. Implementers write only measure, and the defaults keep no state between calls.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.IntrinsicMinMax;
import androidx.compose.ui.layout.IntrinsicWidthHeight;
import java.util.ArrayList;
import java.util.List;

/**
 * The intrinsic sizes come from running measure on wrapped children rather than from separate
 * code.
 */
public interface IntrinsicMeasurePolicy {
    /**
     * The four defaults below also call this, passing intrinsic wrappers instead of the real
     * children.
     */
    MeasureResult measure(MeasureScope scope, List measurables, long constraints);

    default int maxIntrinsicHeight(IntrinsicMeasureScope scope, List list, int i) {
        // The given size i is turned into a constraint, and the answer is the height of the
        // measure result.
        MeasureScope layoutDensityWrapper = new LayoutDensityWrapper(scope, scope.getLayoutDirection());
        // The list is presized and filled in the caller's order, so measure sees children in that
        // order. An empty input gives an empty list, and the result then comes wholly from
        // measure.
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            IntrinsicMeasurable measurable = (IntrinsicMeasurable) list.get(index);
            arrayList.add(new IntrinsicWrapper(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height, 0));
        }
        // The given width becomes a fixed width constraint; the measured height is returned.
        return measure(layoutDensityWrapper, arrayList, SizeConstraints.create(0, i, 0, 0, 13)).getHeight();
    }

    /**
     * This mirrors maxIntrinsicHeight with the axes swapped: the given size is a height, and the
     * answer is a width.
     */
    default int maxIntrinsicWidth(IntrinsicMeasureScope scope, List list, int i) {
        MeasureScope layoutDensityWrapper = new LayoutDensityWrapper(scope, scope.getLayoutDirection());
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            IntrinsicMeasurable measurable = (IntrinsicMeasurable) list.get(index);
            arrayList.add(new IntrinsicWrapper(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width, 0));
        }
        // The given height becomes a fixed height constraint; the measured width is returned.
        return measure(layoutDensityWrapper, arrayList, SizeConstraints.create(0, 0, 0, i, 7)).getWidth();
    }

    /**
     * Only the Min kind on each wrapper sets this apart from maxIntrinsicHeight, which builds the
     * same constraint.
     */
    default int minIntrinsicHeight(IntrinsicMeasureScope scope, List list, int i) {
        MeasureScope layoutDensityWrapper = new LayoutDensityWrapper(scope, scope.getLayoutDirection());
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            IntrinsicMeasurable measurable = (IntrinsicMeasurable) list.get(index);
            arrayList.add(new IntrinsicWrapper(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height, 0));
        }
        // Any gap between the min and max heights comes from how the wrappers answer inside
        // measure.
        return measure(layoutDensityWrapper, arrayList, SizeConstraints.create(0, i, 0, 0, 13)).getHeight();
    }

    /**
     * Only the Min kind on each wrapper sets this apart from maxIntrinsicWidth.
     */
    default int minIntrinsicWidth(IntrinsicMeasureScope scope, List list, int i) {
        MeasureScope layoutDensityWrapper = new LayoutDensityWrapper(scope, scope.getLayoutDirection());
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            IntrinsicMeasurable measurable = (IntrinsicMeasurable) list.get(index);
            arrayList.add(new IntrinsicWrapper(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width, 0));
        }
        return measure(layoutDensityWrapper, arrayList, SizeConstraints.create(0, 0, 0, i, 7)).getWidth();
    }
}
