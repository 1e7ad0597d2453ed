package unnamed;

/** How MistBackgroundEffect draws the signature: the glass, a still frame or the animation, the signature's finish (液态签名's SignatureFinish), the signature's placement and its stroke's scale. */
public final class MistStyle {
    public final LiquidMergeGlass glass;
    public final boolean staticFrame;
    public final SignatureFinish type;
    public final LiquidSignaturePlacement placement;
    public final float strokeScale;

    public MistStyle(LiquidMergeGlass glass, boolean staticFrame, SignatureFinish type, LiquidSignaturePlacement placement, float strokeScale) {
        this.glass = glass;
        this.staticFrame = staticFrame;
        this.type = type;
        this.placement = placement;
        this.strokeScale = strokeScale;
    }
}
