/*
 * Render node with rendering and clip flags, a radius, and a static int table.
 */
package unnamed;

public final class RenderEffectHolder extends RenderNodeBase {
    public static final int[] SAMPLE_RATES = {5512, 11025, 22050, 44100};
    public boolean isRendering;
    public boolean isClipped;
    public int radius;

    public RenderEffectHolder(Object target) {
        super(target);
    }
}
