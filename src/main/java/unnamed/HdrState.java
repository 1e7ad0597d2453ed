// HdrState: what a liquid merge export knows of an HDR source (DispatchFunction2 28 logs it): its encode settings, whether the source is HDR and an OPPO one.
package unnamed;

public final class HdrState {
    public final EncodeSettings settings;
    public final boolean sourceHdr;
    public final boolean oplus;

    public HdrState(EncodeSettings settings, boolean sourceHdr, boolean oplus) {
        this.settings = settings;
        this.sourceHdr = sourceHdr;
        this.oplus = oplus;
    }
}
