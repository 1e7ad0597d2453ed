package unnamed;

/** Marker for holders of a set of tags (TagHolder). */
public interface TagProvider {
}
