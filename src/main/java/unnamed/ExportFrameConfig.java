// ExportFrameConfig: a frame drawn whole from a photo (and a Live photo's frames) rather than with glass: its crop, offsets, tint, overlay alpha and animation.
package unnamed;

public final class ExportFrameConfig {
    public final boolean animated;
    public final boolean loop;
    public final ExportSession exportSession;
    public final float cropFactor;
    public final float offsetX;
    public final float offsetY;
    public final int tint;
    public final float overlayAlpha;

    public ExportFrameConfig(boolean animated, boolean loop, ExportSession exportSession, float cropFactor, float offsetX, float offsetY, int tint, float overlayAlpha) {
        this.animated = animated;
        this.loop = loop;
        this.exportSession = exportSession;
        this.cropFactor = cropFactor;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.tint = tint;
        this.overlayAlpha = overlayAlpha;
    }
}
