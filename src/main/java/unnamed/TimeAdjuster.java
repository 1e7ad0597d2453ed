/*
 * Callback that maps a region, a time, a layout direction and a timestamp to a long.
 */
package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public interface TimeAdjuster {
    long adjust(IntRect region, long timeNs, LayoutDirection context, long signedTimestamp);
}
