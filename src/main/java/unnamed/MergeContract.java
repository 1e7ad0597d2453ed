package unnamed;

/** Marker type implemented by MergeRequest; declares no members. */
public interface MergeContract {
}
