package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** The two colours of MediaUtils.drawGradientBackground's wash: the app's accent (as the dark theme has it) and the clear end of the fade. */
public final class ColorValue {
    public static final long ACCENT = ColorKt.Color(0xFF7DA4FFL);
    public static final long FADE = ColorKt.Color(0x00000000L);
}
