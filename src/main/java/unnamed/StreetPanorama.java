package unnamed;

/** Map watermark kind (single-point, magazine and chapter map); the map sub-routes of RouteKind carry the same names. */
public enum StreetPanorama {
    SINGLE,
    MAGAZINE,
    CHAPTER
}
