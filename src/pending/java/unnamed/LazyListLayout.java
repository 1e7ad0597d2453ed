/*
 * Lazy-list layout node that measures its single child at the given constraints and reports that
 * size. It also decides whether items exist beyond the visible bounds in a requested direction.
 * That check first rejects codes that do not fit the orientation, then uses isForward to compare
 * either the last visible index with the final item or the first visible index with zero.
 */
package unnamed;

import kotlin.collections.MapsKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
public final class LazyListLayout extends LayoutNodeBase {
    public static final LazyDefaults DEFAULTS = new LazyDefaults();
    public ItemProvider itemProvider;
    public RequestQueue requestQueue;
    public Orientation2 orientation;

    @Override // unnamed.MeasuringNode
    public final MeasureResult measure(LayoutScope layoutScope, Measurable measurableItem, long j) {
        // Places the child at its measured size without resizing it.
        MeasuredItem measuredItem = measurableItem.measure(j);
        int width = measuredItem.width;
        int height = measuredItem.height;
        PlacementLambda placementLambda = new PlacementLambda(measuredItem, 7);
        return layoutScope.layout(width, height, MapsKt.emptyMap(), placementLambda);
    }

    public final boolean hasItemsBeyondBounds(LazyBounds lazyBounds, int i) {
        // Codes 5 and 6 apply only to vertical lists, 3 and 4 only to horizontal ones, and 1 and 2
        // to either; any other code is logged and answered false.
        if (i == 5 || i == 6) {
            if (this.orientation == Orientation2.Horizontal) {
                return false;
            }
        } else if (i == 3 || i == 4) {
            if (this.orientation == Orientation2.Vertical) {
                return false;
            }
        } else if (i != 1 && i != 2) {
            Logger2.log("Lazy list does not support beyond bounds layout for the specified direction");
            return false;
        }
        // Forward asks whether the last visible index is below the final item, e.g. end 7 of 10
        // items gives true; backward asks whether the first visible index is above 0.
        return isForward(i) ? lazyBounds.end < this.itemProvider.getItemCount() - 1 : lazyBounds.start > 0;
    }

    public final boolean isForward(int i) {
        if (i == 1) {
            return false;
        }
        if (i == 2) {
            return true;
        }
        if (i == 5) {
            return false;
        }
        if (i == 6) {
            return true;
        }
        if (i == 3) {
            // For code 3, forwardness follows the direction's ordinal: 0 means backward and 1
            // forward; code 4 is the mirror of this.
            int ordinal = FrameStore.stateOf(this).direction.ordinal();
            if (ordinal == 0) {
                return false;
            }
            if (ordinal == 1) {
                return true;
            }
            // Any other ordinal is reported through Diagnostics.fail; if that returns, the method
            // falls through to false.
            Diagnostics.fail();
        } else if (i == 4) {
            int ordinal2 = FrameStore.stateOf(this).direction.ordinal();
            if (ordinal2 == 0) {
                return true;
            }
            if (ordinal2 == 1) {
                return false;
            }
            Diagnostics.fail();
        } else {
            Logger2.log("Lazy list does not support beyond bounds layout for the specified direction");
        }
        return false;
    }
}
