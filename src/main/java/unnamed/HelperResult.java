package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.core.view.WindowInsetsControllerCompat;

// StatusBarStyle's effect result: on dispose the status bar icons go back to the theme's look (dark icons on a light theme).
public final class HelperResult implements DisposableEffectResult {
    public final WindowInsetsControllerCompat controller;
    public final boolean dark;
    public final int kind;

    public HelperResult(WindowInsetsControllerCompat controller, boolean dark, int kind) {
        this.controller = controller;
        this.dark = dark;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        if (this.controller != null) {
            this.controller.setAppearanceLightStatusBars(!this.dark);
        }
    }
}
