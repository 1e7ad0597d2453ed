package unnamed;

// State of MapDetailViewModel: the item picked for the map, the map creation navigation and the overlay shown over the map page.
public final class MapState {
    public final PhotoItem selectedItem;
    public final MapCreationNavigation navigation;
    public final Object overlay;

    public MapState(PhotoItem selectedItem, MapCreationNavigation navigation, Object overlay) {
        navigation.getClass();
        this.selectedItem = selectedItem;
        this.navigation = navigation;
        this.overlay = overlay;
    }

    /** Each bit set in mask keeps the field from source: bit 1 selectedItem, bit 2 navigation, bit 4 overlay. */
    public static MapState copy(MapState source, PhotoItem selectedItem, MapCreationNavigation navigation, Object overlay, int mask) {
        if ((mask & 1) != 0) {
            selectedItem = source.selectedItem;
        }
        if ((mask & 2) != 0) {
            navigation = source.navigation;
        }
        if ((mask & 4) != 0) {
            overlay = source.overlay;
        }
        return new MapState(selectedItem, navigation, overlay);
    }

    /** The long form of copy that DispatchFunction3 calls; the four fields after overlay are read by no caller and are always kept (their mask bits 8-64 set). */
    public static MapState copy(MapState source, PhotoItem selectedItem, MapCreationNavigation navigation, Object overlay, Object fourth, Object fifth, Object sixth, int seventh, int mask) {
        return copy(source, selectedItem, navigation, overlay, mask & 7);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MapState)) return false;
        MapState that = (MapState) other;
        return java.util.Objects.equals(this.selectedItem, that.selectedItem) && this.navigation.equals(that.navigation) && java.util.Objects.equals(this.overlay, that.overlay);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.selectedItem, this.navigation, this.overlay);
    }

    @Override
    public final String toString() {
        return "MapState(selectedItem=" + this.selectedItem + ", navigation=" + this.navigation + ", overlay=" + this.overlay + ")";
    }
}
