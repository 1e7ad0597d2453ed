package unnamed;

import androidx.compose.animation.core.Animatable;

/** What the liquid-merge screen's sheet shows (ComposableSheetContent → CoverFiles.showSheet). */
public final class SheetUiState {
    public final ExportItem item;
    public final LiquidMergeSettings settings;
    public final boolean empty;
    public final boolean loggedIn;
    public final boolean enabled;
    public final boolean visible;
    public final boolean pickerOpen;
    public final boolean loading;
    public final long timestamp;
    public final ImmersiveSession session;
    public final PanelState layout;
    public final Animatable confirmProgress;
    public final Animatable cancelProgress;
    public final TextRenderer textRenderer;

    public SheetUiState(ExportItem item, LiquidMergeSettings settings, boolean empty, boolean loggedIn, boolean enabled, boolean visible, boolean pickerOpen, boolean loading, long timestamp, ImmersiveSession session, PanelState layout, Animatable confirmProgress, Animatable cancelProgress, TextRenderer textRenderer) {
        this.item = item;
        this.settings = settings;
        this.empty = empty;
        this.loggedIn = loggedIn;
        this.enabled = enabled;
        this.visible = visible;
        this.pickerOpen = pickerOpen;
        this.loading = loading;
        this.timestamp = timestamp;
        this.session = session;
        this.layout = layout;
        this.confirmProgress = confirmProgress;
        this.cancelProgress = cancelProgress;
        this.textRenderer = textRenderer;
    }
}
