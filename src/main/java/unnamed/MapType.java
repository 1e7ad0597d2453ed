package unnamed;

/** Tile theme of the map watermark: light or dark tiles. */
public enum MapType {
    Light,
    Dark
}
