// Settings2: what a glass frame renderer draws: the text, the glass, its layout and text style, the frame's content (clip: the page's settings, the day, the song) and the output scale (null: the input's size).
package unnamed;

public final class Settings2 {
    public final String text;
    public final LiquidMergeGlass glass;
    public final LiquidMergeLayout layout;
    public final LiquidMergeStyle style;
    public final Dispatcher6 clip;
    public final Number outputScale;

    public Settings2(String text, LiquidMergeGlass glass, LiquidMergeLayout layout, LiquidMergeStyle style, Dispatcher6 clip, Number outputScale) {
        this.text = text;
        this.glass = glass;
        this.layout = layout;
        this.style = style;
        this.clip = clip;
        this.outputScale = outputScale;
    }
}
