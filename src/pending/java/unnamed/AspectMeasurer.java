/*
 * Implements a layout node that measures its child with the incoming constraints and reports the
 * child's own width and height as its size. Placement is handed to a DispatchFunction9 of kind 25
 * that receives this node and the measured placeable.
 */
package unnamed;

import kotlin.collections.MapsKt;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
public final class AspectMeasurer extends LayoutNodeBase {
    public boolean hasPadding;
    public float minHeight;
    public float minWidth;

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final MeasureResult measure(MeasureScope receiver, Measurable measurable, long j) {
        Placeable placeable = SizeConstraints.measure(measurable, j);
        // The layout is exactly the child's size and exposes no alignment lines; placement runs
        // later, in the lambda.
        return receiver.layout(placeable.getWidth(), placeable.getHeight(), MapsKt.emptyMap(), new DispatchFunction9(25, this, placeable));
    }
}
