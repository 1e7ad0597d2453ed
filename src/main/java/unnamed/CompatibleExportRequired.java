package unnamed;

// CompatibleExportRequired: the decoder cannot hand a Live's HDR frames over as SDR, so the export needs the compatibility renderer.
public final class CompatibleExportRequired extends IllegalStateException {
    public CompatibleExportRequired() {
        super("Live HDR frames need the compatibility export");
    }
}
