/*
 * Computes placement offsets for a row of measured Placeables. The constructor records the largest
 * cross-axis span and allocates two ints per item. placeChildren fills each pair with a main-axis
 * offset, laying items end to end from a start offset, and a cross-axis offset. shiftPositions
 * later moves every main-axis entry by a scroll delta without measuring again. scrollOffset and
 * lastOffset keep the start and extent from the last placement.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.List;
import androidx.compose.foundation.internal.InlineClassHelperKt;
import kotlin.KotlinNothingValueException;

public final class ChildPlacementCalculator {
    public final int crossAxisSize;
    public final List items;
    public int scrollOffset;
    public final long constraints;
    public final Object key;
    public final Alignment.Vertical verticalAlignment;
    public final LayoutDirection layoutDirection;
    public final boolean reversed;
    public final int maxSpan;
    /**
     * Holds item k's offsets at indexes 2k and 2k+1; the even slot is the main axis when reversed
     * is false.
     */
    public final int[] positions;
    public int lastOffset;

    public ChildPlacementCalculator(int i, int i2, List list, long j, Object obj, Alignment.Vertical alignment, LayoutDirection direction) {
        this.crossAxisSize = i;
        this.items = list;
        this.constraints = j;
        this.key = obj;
        this.verticalAlignment = alignment;
        this.layoutDirection = direction;
        this.reversed = false;
        int i3 = 0;
        for (Object obj2 : list) {
            // With reversed false, maxSpan is the tallest item's height, and an empty list leaves
            // it 0.
            i3 = Math.max(i3, !this.reversed ? ((Placeable) obj2).getHeight() : ((Placeable) obj2).getWidth());
        }
        this.maxSpan = i3;
        this.positions = new int[this.items.size() * 2];
        this.lastOffset = Integer.MIN_VALUE;
    }

    public final void shiftPositions(int i) {
        this.scrollOffset += i;
        int[] iArr = this.positions;
        int length = iArr.length;
        for (int i2 = 0; i2 < length; i2++) {
            boolean z = this.reversed;
            // Only the main-axis slot of each pair moves, because cross-axis alignment does not
            // depend on scrolling.
            if ((z && i2 % 2 == 1) || (!z && i2 % 2 == 0)) {
                iArr[i2] = iArr[i2] + i;
            }
        }
    }

    public final void placeChildren(int i, int i2, int i3) {
        this.scrollOffset = i;
        boolean z = this.reversed;
        this.lastOffset = z ? i3 : i2;
        List list = this.items;
        int size = list.size();
        for (int i4 = 0; i4 < size; i4++) {
            Placeable placeable = (Placeable) list.get(i4);
            int i5 = i4 * 2;
            int[] iArr = this.positions;
            int span;
            if (z) {
                // Centres the item across i2: width 6 in an i2 of 10 gives a half of 2.0, rounded
                // to offset 2.
                float half = (i2 - placeable.getWidth()) / 2.0f;
                LayoutDirection direction = this.layoutDirection;
                float bias = 0.0f;
                if (direction != LayoutDirection.Ltr) {
                    bias = 0.0f * -1.0f;
                }
                iArr[i5] = Math.round((1.0f + bias) * half);
                i5++;
                iArr[i5] = i;
                span = placeable.getHeight();
            } else {
                iArr[i5] = i;
                i5++;
                Alignment.Vertical alignment = this.verticalAlignment;
                // A null alignment throws after this item's main-axis slot has already been
                // written.
                if (alignment == null) {
                    InlineClassHelperKt.throwIllegalArgumentExceptionForNullCheck("null verticalAlignment");
                    throw new KotlinNothingValueException();
                }
                // Aligns the item's height within the cross-axis size i3.
                iArr[i5] = alignment.align(placeable.getHeight(), i3);
                span = placeable.getWidth();
            }
            // Offsets accumulate: starting at 5 with widths 10 and 20, the items land at 5 and 15.
            i += span;
        }
    }
}
