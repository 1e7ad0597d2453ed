// GlassInput: a glass frame renderer's input: what it draws (settings) over which photo (picture, for the SDR renderer LiquidMergeRenderer), its clock, the HDR reference white and colour transfer, and the first error it met (kept for the caller).
package unnamed;

public final class GlassInput {
    public final Settings2 settings;
    public final android.graphics.Bitmap picture;
    public final TimelineClock clock;
    public final float refWhite;
    public final int colorTransfer;
    public Throwable error;

    public GlassInput(Settings2 settings, android.graphics.Bitmap picture, TimelineClock clock, float refWhite, int colorTransfer) {
        this.settings = settings;
        this.picture = picture;
        this.clock = clock;
        this.refWhite = refWhite;
        this.colorTransfer = colorTransfer;
    }
}
