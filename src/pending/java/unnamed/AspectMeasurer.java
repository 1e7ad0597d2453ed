package unnamed;

import kotlin.collections.MapsKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Placeable;
/**
 * Measures its child with the incoming constraints unchanged; the padding and minimum-size fields
 * are not read here.
 */
public final class AspectMeasurer extends Modifier.Node implements MeasureModifier {
    public boolean hasPadding;
    public float minHeight;
    public float minWidth;

    @Override // unnamed.MeasureModifier
    public final boolean isFlexible() {
        return false;
    }

    @Override // unnamed.MeasureModifier
    public final MeasureResult measure(TransitionFactory receiver, MeasureConstraints measurable, long j) {
        Placeable placeable = measurable.measureFor(j);
        // The layout takes exactly the child's measured width and height.
        return receiver.layout(placeable.getWidth(), placeable.getHeight(), MapsKt.emptyMap(), new DispatchFunction9(25, this, placeable));
    }
}
