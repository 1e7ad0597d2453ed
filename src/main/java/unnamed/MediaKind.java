package unnamed;

/** Kind of a picked album item: photo (incl. Live) or video. */
public enum MediaKind {
    Photo,
    Video,
    ;

    MediaKind() {
    }
}
