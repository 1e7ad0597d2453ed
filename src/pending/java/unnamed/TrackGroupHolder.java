/*
 * Immutable holder of TrackGroupHolder2 entries copied into an ImmutableList, with one shared
 * EMPTY instance. hasTrackOfType scans the groups in order and reports whether any group that has
 * a selected track is of the requested type. Equality and hash come from the list.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
public final class TrackGroupHolder {
    public static final TrackGroupHolder EMPTY;
    public final ImmutableList groups;

    static {
        ListCursor emptyCursor = AbstractList2.emptyCursor;
        // EMPTY is built once from ArrayBackedList.EMPTY and shared by every user of the constant.
        EMPTY = new TrackGroupHolder(ArrayBackedList.EMPTY);
        StaticInit.ensure(0);
    }

    public TrackGroupHolder(ArrayBackedList list) {
        // ImmutableList.copyOf yields an immutable list, so later changes to the passed list do
        // not reach groups.
        this.groups = ImmutableList.copyOf(list);
    }

    // Only groups with at least one selected track are considered.
    public final boolean hasTrackOfType(int type) {
        int i = 0;
        while (true) {
            ImmutableList groups = this.groups;
            if (i >= groups.size()) {
                return false;
            }
            TrackGroupHolder2 holder = (TrackGroupHolder2) groups.get(i);
            boolean[] selected = holder.selected;
            int length = selected.length;
            int j = 0;
            // The inner loop stops at the first selected slot, compares the group's type only
            // then, and in either case moves on to the next group; for example selected {false,
            // true} with a matching type returns true, and all-false flags skip the group.
            while (j < length) {
                if (!selected[j]) {
                    j++;
                    continue;
                }
                if (holder.group.type == type) {
                    return true;
                }
                break;
            }
            i++;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses a getClass comparison instead of instanceof, so objects of any other class,
        // including subclasses, are never equal.
        return obj != null && TrackGroupHolder.class == obj.getClass() && this.groups.equals(((TrackGroupHolder) obj).groups);
    }

    @Override
    public final int hashCode() {
        return this.groups.hashCode();
    }
}
