/*
 * Derives a fixed palette of Compose color values from a preset and a dark flag. Every color is
 * computed once in the constructor and exposed as public final fields, with a few getters. Bit 4
 * of footprint forces dark to false before anything is derived. A dark Black preset takes its own
 * path for background, text, surface and accent. Equality and hashing use only preset and the
 * effective dark flag, which is enough because every color is computed from those two.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

import android.graphics.Color;
public final class AppThemeColors {
    public final ListState preset;
    public final boolean dark;

    public final long background;
    public final long onBackground;
    public final long surface;
    public final long surfaceVariant;
    public final long accent;

    public final long primary;
    public final long secondary;
    public final long tertiary;

    public final long divider;
    public final long ripple;
    public final long ripple2;
    public final long selection;

    public final long hint;
    public final long highlight;
    public final long link;
    public final long error;
    public final long border;

    public AppThemeColors(ListState preset, boolean dark, int footprint) {
        this.preset = preset;
        // dark is reassigned here, before isPureBlack and every color below read it, so a set bit
        // 4 gives the whole light palette whatever dark argument was passed.
        if ((footprint & 4) != 0) {
            dark = false;
        }
        this.dark = dark;

        boolean isPureBlack = dark && preset == ListState.Black;
        this.background = isPureBlack ? ColorKt.Color(0xFFF5F5F7L) : ColorKt.Color(preset.color);
        // Dark text if its contrast ratio with the background reaches 4.5, white otherwise
        int onBackgroundColor = 0xFF111114;
        // The pure-black path keeps the dark text with no check. Otherwise the ratio is (brighter
        // + 0.05) / (darker + 0.05). For example, luminances 0.30 and 0.01 give 0.35 / 0.06 ≈ 5.8,
        // which keeps the dark text, while a ratio below 4.5, or NaN, switches to -1.
        if (!isPureBlack) {
            double backgroundLuminance = Color.luminance(preset.color);
            double darkLuminance = Color.luminance(0xFF111114);
            if (!((Math.max(backgroundLuminance, darkLuminance) + 0.05)
                    / (Math.min(backgroundLuminance, darkLuminance) + 0.05) >= 4.5)) {
                onBackgroundColor = -1;
            }
        }
        this.onBackground = ColorKt.Color(onBackgroundColor);
        // In light mode the surface is an opaque color built from three blendChannel results
        // placed at bit shifts 16, 8 and 0, with alpha forced to 0xFF. Shift binds tighter than |,
        // so each result lands in its own byte.
        this.surface = dark
                ? SolidColor.blend(isPureBlack ? 0.14f : 0.22f, background)
                : ColorKt.Color(HdrVideoUtils.blendChannel(-1, 0.09, preset.color, 16) << 16 | 0xFF000000
                        | HdrVideoUtils.blendChannel(-1, 0.09, preset.color, 8) << 8
                        | HdrVideoUtils.blendChannel(-1, 0.09, preset.color, 0));
        // The light branch rebuilds the same color as the light surface and passes it, with
        // preset.color, to ensureContrast.
        this.surfaceVariant = dark
                ? ColorKt.Color(0xFFF5F5F7L)
                : ColorKt.Color(HdrVideoUtils.ensureContrast(preset.color,
                        HdrVideoUtils.blendChannel(-1, 0.09, preset.color, 16) << 16 | 0xFF000000
                        | HdrVideoUtils.blendChannel(-1, 0.09, preset.color, 8) << 8
                        | HdrVideoUtils.blendChannel(-1, 0.09, preset.color, 0)));
        this.accent = isPureBlack ? ColorKt.Color(0xFFF5F5F7L) :
                dark ? ColorKt.Color(0xFF7DA4FFL) :
                        ColorKt.Color(HdrVideoUtils.ensureContrast(preset.color, 0xFFEDEDF1));
        this.primary = ColorKt.Color(dark ? 0xFF0B0B0EL : 0xFFF2F2F7L);
        this.divider = dark ? ColorKt.Color(0xFF1C1C1EL) : ColorKt.Color(0xFFFFFFFFL);
        this.secondary = dark ? ColorKt.Color(0xFF2C2C2EL) : ColorKt.Color(0xFFFFFFFFL);
        this.tertiary = dark ? ColorKt.Color(0xFF2C2C2EL) : ColorKt.Color(0xFFEDEDF1L);
        this.ripple = dark ? ColorKt.Color(0xFFF5F5F7L) : ColorKt.Color(0xFF111114L);
        this.selection = ColorKt.Color(dark ? 0xFFA1A1AAL : 0xFF5E5E66L);
        this.hint = dark ? ColorKt.Color(0xFF3A3A3CL) : ColorKt.Color(0xFFE0E0E6L);
        this.border = ColorKt.Color(!dark ? 0xFFE5E5EAL : 0xFF3A3A3CL);
        this.link = ColorKt.Color(dark ? 0xFF8E8E93L : 0xFF6E6E76L);
        this.error = ColorKt.Color(0xFFAC2536L);
        this.ripple2 = SolidColor.TRANSPARENT;
        this.highlight = ColorKt.Color(0xFFFBEBECL);
    }

    public final long getAccent() { return accent; }
    public final long getPrimary() { return primary; }
    public final long getRipple() { return ripple; }
    public final long getSelection() { return selection; }
    public final long getDivider() { return divider; }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppThemeColors)) return false;
        AppThemeColors that = (AppThemeColors) other;
        return this.preset == that.preset && this.dark == that.dark;
    }

    /**
     * Adds dark's hash to preset's hash times 961 (31 * 31), over the same two fields that equals
     * compares.
     */
    public final int hashCode() {
        return Boolean.hashCode(dark) + preset.hashCode() * 31 * 31;
    }

    public final String toString() {
        return "AppThemeColors(preset=" + preset + ", footprint=null, dark=" + dark + ")";
    }
}
