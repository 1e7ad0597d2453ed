package unnamed;

/** A liquid-merge (creative glass template) entry whose photo or video is picked from documents. */
public final class LiquidMergeEntry {
    public final GlassStyle style;
    public final boolean video;

    public LiquidMergeEntry(GlassStyle style, boolean video) {
        style.getClass();
        this.style = style;
        this.video = video;
    }
}
