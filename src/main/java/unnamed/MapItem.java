package unnamed;

/** Marker type implemented by MapPhoto; declares no members. */
public interface MapItem {
}
