package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The intrinsic sizes come from running measure on wrapped children rather than from separate
 * code.
 */
public interface IntrinsicMeasurePolicy {
    MeasureResult measure(ImageLoaderFactory scope, List measurables, long constraints);

    default int maxIntrinsicHeight(IntrinsicScope scope, List list, int i) {
        ImageLoaderFactory layoutDensityWrapper = new LayoutDensityWrapper(scope, scope.getLayoutDirection());
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            MeasurableChild measurable = (MeasurableChild) list.get(index);
            arrayList.add(new IntrinsicWrapper(measurable, IntrinsicBound.Max, IntrinsicAxis.Height, 0));
        }
        // The given width becomes a fixed width constraint; the measured height is returned.
        return measure(layoutDensityWrapper, arrayList, ConstraintsUtil.create(0, i, 0, 0, 13)).getHeight();
    }

    default int maxIntrinsicWidth(IntrinsicScope scope, List list, int i) {
        ImageLoaderFactory layoutDensityWrapper = new LayoutDensityWrapper(scope, scope.getLayoutDirection());
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            MeasurableChild measurable = (MeasurableChild) list.get(index);
            arrayList.add(new IntrinsicWrapper(measurable, IntrinsicBound.Max, IntrinsicAxis.Width, 0));
        }
        // The given height becomes a fixed height constraint; the measured width is returned.
        return measure(layoutDensityWrapper, arrayList, ConstraintsUtil.create(0, 0, 0, i, 7)).getWidth();
    }

    default int minIntrinsicHeight(IntrinsicScope scope, List list, int i) {
        ImageLoaderFactory layoutDensityWrapper = new LayoutDensityWrapper(scope, scope.getLayoutDirection());
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            MeasurableChild measurable = (MeasurableChild) list.get(index);
            arrayList.add(new IntrinsicWrapper(measurable, IntrinsicBound.Min, IntrinsicAxis.Height, 0));
        }
        return measure(layoutDensityWrapper, arrayList, ConstraintsUtil.create(0, i, 0, 0, 13)).getHeight();
    }

    default int minIntrinsicWidth(IntrinsicScope scope, List list, int i) {
        ImageLoaderFactory layoutDensityWrapper = new LayoutDensityWrapper(scope, scope.getLayoutDirection());
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            MeasurableChild measurable = (MeasurableChild) list.get(index);
            arrayList.add(new IntrinsicWrapper(measurable, IntrinsicBound.Min, IntrinsicAxis.Width, 0));
        }
        return measure(layoutDensityWrapper, arrayList, ConstraintsUtil.create(0, 0, 0, i, 7)).getWidth();
    }
}
