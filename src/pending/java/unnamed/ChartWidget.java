package unnamed;

import androidx.compose.ui.layout.Placeable;

public final class ChartWidget extends DrawNodeBase implements MeasurePolicy {
    public Transform drawCallback;
    public boolean sizeFixed;

    @Override
    public final boolean isFlexible() {
        return false;
    }

    @Override
    public final MeasureResult measure(final TransitionFactory measure, final Measurable measurable, final long n) {
        // Uses the child's measured size as is and adds no alignment lines.
        final Placeable measure2 = measurable.measure(n);
        final int width = measure2.getWidth();
        final int height = measure2.getHeight();
        final DispatchFunction9 dispatchFunction9 = new DispatchFunction9(26, this, measure2);
        return measure.layoutWith(width, height, Map.EMPTY, dispatchFunction9);
    }
}
