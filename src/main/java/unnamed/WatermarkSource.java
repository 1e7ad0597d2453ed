package unnamed;

/** A source of watermarks that Provider2 hands out on demand; no line of the tree gives it members. */
public final class WatermarkSource {
}
