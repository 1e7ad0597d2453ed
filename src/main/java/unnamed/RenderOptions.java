/*
 * An immutable bundle of a title, three state flags, an EncodeSettings style and an alpha value.
 */
package unnamed;

public final class RenderOptions {
    public final String title;
    public final boolean clickable;
    public final boolean selected;
    public final boolean enabled;
    public final EncodeSettings style;
    public final float alpha;

    public RenderOptions(String title, boolean clickable, boolean selected, boolean enabled, EncodeSettings style, float alpha) {
        this.title = title;
        this.clickable = clickable;
        this.selected = selected;
        this.enabled = enabled;
        this.style = style;
        this.alpha = alpha;
    }

    public RenderOptions(String title, boolean clickable, boolean selected, boolean enabled, EncodeSettings style) {
        // Fixes alpha at 1.0f and passes everything else through unchanged.
        this(title, clickable, selected, enabled, style, 1.0f);
    }
}
