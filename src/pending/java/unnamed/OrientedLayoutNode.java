/*
 * Measures a single child and reports a size clamped by the incoming constraints. For a vertical
 * orientation the child keeps the incoming width bound in the first constraint slot and gets 0 in
 * the height slot; horizontal does the reverse. Each measured dimension is then coerced against
 * the incoming width or height bounds. The layout reports no alignment lines and hands placement
 * to a ScanTask, which gets this node, the clamped size, the placeable and the measure scope.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import kotlin.jvm.functions.Function2;
import kotlin.collections.MapsKt;

import androidx.compose.foundation.layout.LayoutOrientation;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.layout.Placeable;
public final class OrientedLayoutNode extends Modifier.Node implements MeasurePolicy {
    public LayoutOrientation orientation;
    public Function2 alignment;

    @Override
    public final MeasureResult measure(MeasureScope imageLoaderFactory, Measurable measurable, long l) {
        Constraints of = Constraints.of(this.orientation == LayoutOrientation.Vertical ? SizeUtils.maxWidth(l) : 0, SizeUtils.minWidth(l), this.orientation == LayoutOrientation.Horizontal ? SizeUtils.maxHeight(l) : 0, SizeUtils.minHeight(l));
        Placeable measure = measurable.measure(of);
        int clamp = RangesKt.coerceIn(measure.getWidth(), SizeUtils.maxWidth(l), SizeUtils.minWidth(l));
        int clamp2 = RangesKt.coerceIn(measure.getHeight(), SizeUtils.maxHeight(l), SizeUtils.minHeight(l));
        return imageLoaderFactory.layout(clamp, clamp2, MapsKt.emptyMap(), new ScanTask(this, clamp, measure, clamp2, imageLoaderFactory));
    }
}
