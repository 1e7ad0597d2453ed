/*
 * Holds a start and end position, layout coordinates, a repeat flag, a Selection and a comparator.
 * It also holds a long-to-int map, a list, and three indices that all start at -1. resolveIndex
 * uses lastIndex to choose an index when none is set yet.
 */
package unnamed;

import androidx.collection.MutableLongIntMap;
import androidx.collection.ScatterMapKt;
import androidx.compose.foundation.text.selection.Direction;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionLayoutKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import java.util.ArrayList;
import java.util.Comparator;

public final class SeekState {
    public final long endPosition;
    public final LayoutCoordinates timeline;
    public final boolean repeatEnabled;
    public final Selection options;
    public final Comparator callback;
    public final MutableLongIntMap buffer;
    public final long startPosition;
    public final ArrayList items;
    public int currentIndex;
    public int pendingIndex;
    public int lastIndex;

    public SeekState(long positionMs, long durationMs, LayoutCoordinates timeline, boolean globalRepeatMode, Selection options, Comparator callback) {
        this.startPosition = positionMs;
        this.endPosition = durationMs;
        this.timeline = timeline;
        this.repeatEnabled = globalRepeatMode;
        this.options = options;
        this.callback = callback;
        int i = ScatterMapKt.DefaultScatterCapacity;
        // The map starts with capacity for 6 entries.
        this.buffer = new MutableLongIntMap(6);
        this.items = new ArrayList<>();
        this.currentIndex = -1;
        this.pendingIndex = -1;
        this.lastIndex = -1;
    }

    /**
     * An index other than -1 is returned as is. For -1, the combined direction decides. Ordinal 0
     * gives lastIndex - 1, ordinal 1 gives lastIndex, and ordinal 2 falls through and returns -1.
     */
    public final int resolveIndex(int currentIndex, Direction nextStartOrEndIndex, Direction previousStartOrEndIndex) {
        if (currentIndex == -1) {
            int ordinal = SelectionLayoutKt.resolve2dDirection(nextStartOrEndIndex, previousStartOrEndIndex).ordinal();
            if (ordinal == 0) {
                return this.lastIndex - 1;
            }
            if (ordinal == 1) {
                return this.lastIndex;
            }
            // Any other ordinal is reported through unexpectedBranch and resolves to 0.
            if (ordinal != 2) {
                Diagnostics.unexpectedBranch();
                return 0;
            }
        }
        return currentIndex;
    }
}
