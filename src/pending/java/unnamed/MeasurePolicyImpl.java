/*
 * Measure policy with two behaviours chosen by kind. Kind 0 passes a layout direction to a
 * ComposeView and produces an empty layout. Any other kind lays out inline content.
 * Non-placeholder children are measured into rectangles supplied by the second object. Placeholder
 * children are measured by InlineContentLayout using the first object. Both results go to the
 * placement function at the full maximum size.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.Placeable;

public final class MeasurePolicyImpl extends MeasurePolicyBase {
    public final int kind;
    public final Object first;
    public final Object second;

    public MeasurePolicyImpl(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final MeasureResult measure(MeasureScope imageLoaderFactory, List list, long j) {
        int kind = this.kind;
        Map emptyMap = MapsKt.emptyMap();
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                ((ComposeView) first).setParentLayoutDirection((LayoutDirection) second);
                // A zero-by-zero layout with no alignment lines.
                return imageLoaderFactory.layout(0, 0, emptyMap, NodeInit.INSTANCE);
            default: {
                int size = list.size();
                ArrayList contentMeasurables = new ArrayList(size);
                int count = list.size();
                for (int i = 0; i < count; i++) {
                    Object item = list.get(i);
                    // Keeps the non-placeholder children in order. The i-th rectangle is applied
                    // to the i-th of these, so there must be at least as many of them as there are
                    // rectangles.
                    if (!(((Measurable) item).getParentData() instanceof PlaceholderParentData)) {
                        contentMeasurables.add(item);
                    }
                }
                // The second object must be a supplier of a nullable list of nullable rectangles.
                List bounds = (List) ((Function0) second).invoke();
                ArrayList placed;
                if (bounds != null) {
                    placed = new ArrayList(bounds.size());
                    int boundsCount = bounds.size();
                    for (int i = 0; i < boundsCount; i++) {
                        Rect imageHandle = (Rect) bounds.get(i);
                        Pair pair;
                        if (imageHandle != null) {
                            float top = imageHandle.getTop();
                            float left = imageHandle.getLeft();
                            // Each child is measured with a maximum size equal to the floored
                            // rectangle size and a minimum of 0. For example, left 10.4 and right
                            // 50.9 give a maximum width of 40.
                            Placeable measure = SizeConstraints.measure((Measurable) contentMeasurables.get(i), SizeConstraints.create(0, (int) (float) Math.floor(imageHandle.getRight() - left), 0, (int) (float) Math.floor(imageHandle.getBottom() - top), 5));
                            // The offset uses rounded left and top values. For example, left 10.6
                            // and top 3.2 pack x=11 and y=3 into one long.
                            int x = Math.round(left);
                            // x in the high 32 bits, y in the low 32 bits
                            long packedOffset = Math.round(top) & 0xffffffffL | (long) x << 32;
                            pair = new Pair(measure, new Duration(packedOffset));
                        } else {
                            pair = null;
                        }
                        // A null rectangle yields no entry but still consumes its child index, so
                        // placed can be shorter than bounds.
                        if (pair != null) {
                            placed.add(pair);
                        }
                    }
                } else {
                    // Without rectangles, null is passed on as the placed list.
                    placed = null;
                }
                int placeholderSize = list.size();
                ArrayList placeholders = new ArrayList(placeholderSize);
                int placeholderCount = list.size();
                for (int i = 0; i < placeholderCount; i++) {
                    Object item = list.get(i);
                    if (((Measurable) item).getParentData() instanceof PlaceholderParentData) {
                        placeholders.add(item);
                    }
                }
                ArrayList measuredPlaceholders = InlineContentLayout.measurePlaceholders(placeholders, (Function0) first);
                // The layout takes the maximum width and height of the incoming constraints.
                return imageLoaderFactory.layout(SizeConstraints.maxWidth(j), SizeConstraints.maxHeight(j), emptyMap, new DispatchFunction8(13, placed, measuredPlaceholders));
            }
        }
    }
}
