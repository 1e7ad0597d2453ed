/*
 * Pairs a SparseArray of entries with a selectedIndex that starts at -1.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseIndex {
    public final SparseArray entries = new SparseArray();
    public int selectedIndex = -1;
}
