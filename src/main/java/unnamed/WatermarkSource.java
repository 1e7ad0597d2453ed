package unnamed;

/**
 * A source of watermarks that Provider2 hands out on demand; a video export that draws it (GlassBackdropEncoder) takes a
 * reference under its lock (refCount) and refuses one that is released.
 */
public final class WatermarkSource {
    public boolean released;
    public int refCount;
}
