/*
 * Formats a signed fraction as a side label followed by a rounded percentage.
 */
package unnamed;

import java.util.Set;
import kotlin.math.MathKt;

public abstract class ProgressLabels {

    public static final Set presetKeys = MediaUtilsKt.setOf(new PresetKey[]{PresetKey.B, PresetKey.C, PresetKey.F, PresetKey.G, PresetKey.MenuLogo});

    public static String formatPercent(float percent, String rightLabel, String leftLabel) {
        // For example, -0.254 rounds to 25 and picks rightLabel, giving "rightLabel 25%". Any
        // magnitude below 0.005 rounds to 0 and yields the fixed centre text instead.
        int pct = MathKt.roundToInt(Math.abs(percent) * 100.0F);
        if (pct == 0) return "居中";

        String prefix = percent < 0.0F ? rightLabel : leftLabel;

        return prefix + ' ' + pct + '%';
    }
}
