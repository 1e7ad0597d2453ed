// PageLoader: the base of a frame's GL shader program (LiquidMergeHdrGlRenderer, ParamFrameRenderer), as media3-effect's BaseGlShaderProgram is (not served by the registry): configured with the input size (createRange), draws one frame from an input texture into the bound framebuffer (emit), released by start.
package unnamed;

public abstract class PageLoader {
    public final boolean useHighPrecisionColorComponents;
    public final int texturePoolCapacity;

    public PageLoader(boolean useHighPrecisionColorComponents, int texturePoolCapacity) {
        this.useHighPrecisionColorComponents = useHighPrecisionColorComponents;
        this.texturePoolCapacity = texturePoolCapacity;
    }

    public abstract Dimensions createRange(int inputWidth, int inputHeight);

    public abstract void emit(long presentationTimeUs, int inputTexture);

    public void start() {
    }
}
