// Palette: the accent colour that ColorSchemeUtils.toPalette reads from the app theme for a labeled button; ACCENT, the dark theme's accent (DrawAction 6's burst).
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public final class Palette {
    public static final long ACCENT = ColorKt.Color(0xFF7DA4FFL);
    public final long accent;

    public Palette(long accent) {
        this.accent = accent;
    }
}
