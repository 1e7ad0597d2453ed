/*
 * PickerPage is an immutable page of picker results: the item list plus a flag for whether more
 * items follow. Two pages are equal when their lists are equal and their flags match.
 */
package unnamed;

import java.util.List;

/** One page of picker items. */
public final class PickerPage {
    public final List items;
    public final boolean hasMore;

    public PickerPage(List items, boolean hasMore) {
        this.items = items;
        this.hasMore = hasMore;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PickerPage) {
                PickerPage page = (PickerPage) o;
                // Lists compare element by element under the java.util.List contract, so an items
                // list of a different class can still be equal.
                if (items.equals(page.items) && hasMore == page.hasMore) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = items.hashCode() * 31;
        // An empty list hashes to 1 under the List contract, so an empty page with hasMore true
        // gives 31 + 1231 = 1262. items must be non-null.
        return Boolean.hashCode(hasMore) + hash;
    }

    @Override
    public final String toString() {
        return "PickerPage(items=" + items + ", hasMore=" + hasMore + ")";
    }
}
