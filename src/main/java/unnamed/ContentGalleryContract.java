package unnamed;

/** Marker type implemented by Defaults3; declares no members. */
public interface ContentGalleryContract {
}
