package unnamed;

/** A photo or video for a creative glass template. */
public final class GlassStyleSource implements PickSource {
    public final GlassStyle style;
    public final boolean video;

    public GlassStyleSource(GlassStyle style, boolean video) {
        style.getClass();
        this.style = style;
        this.video = video;
    }
}
