package unnamed;

/** A preview pipeline's configuration (RenderContinuation variant 2): the settings it renders with. */
public final class EditorConfig {
    public final LiquidMergeSettings settings;

    public EditorConfig(LiquidMergeSettings settings) {
        this.settings = settings;
    }
}
