// LabelLayout: the fade of a frame's title and of its annotation (icon, title and subtitle beside the lens), with the annotation lines' heights and the icon's scale.
package unnamed;

public final class LabelLayout {
    public final float alpha;
    public final float subtitleAlpha;
    public final float titleY;
    public final float subtitleY;
    public final float iconScale;

    public LabelLayout(float alpha, float subtitleAlpha, float titleY, float subtitleY, float iconScale) {
        this.alpha = alpha;
        this.subtitleAlpha = subtitleAlpha;
        this.titleY = titleY;
        this.subtitleY = subtitleY;
        this.iconScale = iconScale;
    }
}
