/*
 * Lays out one child: measures it against the incoming constraints, takes the child's width and
 * height as this node's own size, and hands placement to a callback object that holds this node
 * and the measured placeable.
 */
package unnamed;

import kotlin.collections.MapsKt;

import androidx.compose.ui.layout.MeasureScope;

import androidx.compose.ui.layout.MeasureResult;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
public final class ChartWidget extends LayoutNodeBase {
    public Function1 drawCallback;
    public boolean sizeFixed;

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final MeasureResult measure(final MeasureScope measure, final Measurable measurable, final long n) {
        // Uses the child's measured size as is and adds no alignment lines.
        final Placeable measure2 = SizeConstraints.measure(measurable, n);
        final int width = measure2.getWidth();
        final int height = measure2.getHeight();
        // Compose runs the placement block later, during placement rather than measure, so the
        // block carries the placeable measured above.
        final DispatchFunction9 dispatchFunction9 = new DispatchFunction9(26, this, measure2);
        return measure.layout(width, height, MapsKt.emptyMap(), dispatchFunction9);
    }
}
