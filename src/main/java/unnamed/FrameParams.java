// FrameParams: one frame of a glass template as FlagUtils.buildFrameParams lays it out for SunRenderer and LiquidMergeHdrGlRenderer: the card (bubble) or chat shapes, the placement in glass units, the label, the lens outline, the unit scale, the photo's zoom, the optics and the frost blur (glow).
package unnamed;

public final class FrameParams {
    public final ChatBubbleState bubble;
    public final LiquidMergePlacement placement;
    public final LabelLayout label;
    public final LensShape lens;
    public final float scale;
    public final float zoom;
    public final LiquidMergeLook optics;
    public final ChatLayout chat;
    public final float glow;

    public FrameParams(ChatBubbleState bubble, LiquidMergePlacement placement, LabelLayout label, LensShape lens, float scale, float zoom, LiquidMergeLook optics, ChatLayout chat, float glow) {
        this.bubble = bubble;
        this.placement = placement;
        this.label = label;
        this.lens = lens;
        this.scale = scale;
        this.zoom = zoom;
        this.optics = optics;
        this.chat = chat;
        this.glow = glow;
    }
}
