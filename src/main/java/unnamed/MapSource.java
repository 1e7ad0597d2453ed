package unnamed;

/** Map source of the map watermark: standard tiles, or the immersive (aerial city) ones. */
public enum MapSource {
    Standard,
    Immersive
}
