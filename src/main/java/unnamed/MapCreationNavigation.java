/*
 * Immutable pair of the selected StreetPanorama and the current RouteKind page, with value
 * equality, hashing and a copy helper. Both fields are required, since getClass throws on null.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntriesKt;

public final class MapCreationNavigation {
    public final StreetPanorama selected;
    public final RouteKind page;

    public MapCreationNavigation(StreetPanorama selected, RouteKind page) {
        selected.getClass();
        page.getClass();
        this.selected = selected;
        this.page = page;
    }

    /**
     * Each set mask bit takes that field from source instead of from the argument. Mask 1 keeps
     * source.selected, mask 2 keeps source.page and mask 3 gives an exact copy; the null checks
     * run after this substitution.
     */
    public static MapCreationNavigation copy(MapCreationNavigation source, StreetPanorama selected, RouteKind page, int mask) {
        if ((mask & 1) != 0) {
            selected = source.selected;
        }
        if ((mask & 2) != 0) {
            page = source.page;
        }
        source.getClass();
        selected.getClass();
        page.getClass();
        return new MapCreationNavigation(selected, page);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MapCreationNavigation)) return false;
        MapCreationNavigation that = (MapCreationNavigation) other;
        // Both fields are compared with ==, not equals.
        if (!(this.selected == that.selected)) return false;
        return this.page == that.page;
    }

    @Override
    public final int hashCode() {
        return (this.selected.hashCode() * 31) + this.page.hashCode();
    }

    @Override
    public final String toString() {
        return "MapCreationNavigation(selected=" + this.selected + ", page=" + this.page + ")";
    }

    /**
     * Defaults to the first declared StreetPanorama constant and the HOME page.
     */
    public MapCreationNavigation() {
        this((StreetPanorama) CollectionsKt.first(EnumEntriesKt.enumEntries(StreetPanorama.values())), RouteKind.HOME);
    }
}
