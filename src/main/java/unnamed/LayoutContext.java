package unnamed;

/** A preview pipeline's context (RenderContinuation variant 2): its exporter, the two configurations and the running handle. */
public final class LayoutContext {
    public MultiHolder holder;
    public EditorConfig primaryConfig;
    public EditorConfig secondaryConfig;
    public Handle handle;

    public final boolean isReady() {
        return this.holder != null && this.primaryConfig != null;
    }
}
