package unnamed;

// PanelState2: a main-window store's value as WatermarkComposable reads it: the open dialog panel, null when none.
public final class PanelState2 {
    public final Object panel;

    public PanelState2(Object panel) {
        this.panel = panel;
    }
}
