package unnamed;

/** How MistBackgroundEffect draws the signature: the glass, a still frame or the animation, the mist's kind, the signature's placement and its stroke's scale. */
public final class MistStyle {
    public final LiquidMergeGlass glass;
    public final boolean staticFrame;
    public final MistType type;
    public final LiquidSignaturePlacement placement;
    public final float strokeScale;

    public MistStyle(LiquidMergeGlass glass, boolean staticFrame, MistType type, LiquidSignaturePlacement placement, float strokeScale) {
        this.glass = glass;
        this.staticFrame = staticFrame;
        this.type = type;
        this.placement = placement;
        this.strokeScale = strokeScale;
    }
}
