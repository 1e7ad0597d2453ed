package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Placeable;
public final class ChartWidget extends Modifier.Node implements MeasurePolicy {
    public Function1 drawCallback;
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
