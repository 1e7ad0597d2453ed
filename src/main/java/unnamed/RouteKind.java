package unnamed;

/** Sub-route of the map watermark page; HOME is its start screen. */
public enum RouteKind {
    HOME,
    SINGLE,
    MAGAZINE,
    CHAPTER,
    FOOTPRINTS
}
