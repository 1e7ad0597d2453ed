/*
 * Measure policy whose layout always takes the maximum width and height of the incoming
 * constraints. Children are measured against those same constraints only when one of the two flags
 * is set. The resulting list is then handed to a ListDispatchFunction, which serves as the
 * placement block.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;

import androidx.compose.ui.layout.MeasureResult;

import androidx.compose.ui.layout.Measurable;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public final class ChildrenMeasurePolicy extends MeasurePolicyBase {
    public final boolean matchParent;
    public final boolean applyConstraints;

    public ChildrenMeasurePolicy(boolean matchParent, boolean applyConstraints) {
        this.matchParent = matchParent;
        this.applyConstraints = applyConstraints;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
        // The getClass calls act as null checks: a null scope or list throws NullPointerException.
        measureScope.getClass();
        measurables.getClass();
        List renderables;
        // With both flags false no child is measured, so the placement block receives an empty
        // list.
        if (this.matchParent || this.applyConstraints) {
            ArrayList renderablesList = new ArrayList(CollectionsKt.collectionSizeOrDefault(measurables, 10));
            renderables = renderablesList;
            for (Object measurable : measurables) {
                renderablesList.add(SizeConstraints.measure((Measurable) measurable, constraints));
            }
        } else {
            renderables = EmptyList.INSTANCE;
        }
        int width = SizeConstraints.maxWidth(constraints);
        int height = SizeConstraints.maxHeight(constraints);
        ListDispatchFunction layoutBlock = new ListDispatchFunction(renderables, 1);
        return measureScope.layout(width, height, MapsKt.emptyMap(), layoutBlock);
    }
}
