/*
 * Merges two long values into one long, given a LayoutDirection.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface LongCombiner
{
    long combine(final long p0, final long p1, final LayoutDirection p2);
}
