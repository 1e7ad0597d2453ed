/*
 * Builds, once at class load, a table from each WatermarkEffectType ordinal to a number from 1 to
 * 26, assigned in the listed order. Any slot not set stays 0. Each assignment is guarded
 * separately, so a constant missing at run time costs only its own entry.
 */
package unnamed;

public abstract class EffectTypeSwitchMap {
    /**
     * Indexed by ordinal, where a value of 0 means the constant has no number, as for any constant
     * not listed here.
     */
    public static final int[] $SwitchMap$unnamed$WatermarkEffectType;

    static {
        // Sized by values().length, so every ordinal of the current enum indexes within bounds.
        int[] iArr = new int[WatermarkEffectType.values().length];
        try {
            // Blur's slot gets 1. Catching NoSuchFieldError lets class loading finish if the enum
            // lacks the constant, leaving number 1 unassigned.
            iArr[WatermarkEffectType.Blur.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WatermarkEffectType.Distort.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WatermarkEffectType.Chromatic.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WatermarkEffectType.Highlight.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WatermarkEffectType.Rhythm.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WatermarkEffectType.Ratio.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WatermarkEffectType.Size.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WatermarkEffectType.Width.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WatermarkEffectType.Height.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WatermarkEffectType.Horizontal.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WatermarkEffectType.Vertical.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WatermarkEffectType.Logo.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WatermarkEffectType.Content.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            // For example, if Opacity has ordinal 3, iArr[3] becomes 14.
            iArr[WatermarkEffectType.Opacity.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WatermarkEffectType.Rotation.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            // The lowercase constants y and x get 16 and 17 like any other.
            iArr[WatermarkEffectType.y.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WatermarkEffectType.x.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WatermarkEffectType.Song.ordinal()] = 18;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WatermarkEffectType.Border.ordinal()] = 19;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WatermarkEffectType.Color.ordinal()] = 20;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WatermarkEffectType.Font.ordinal()] = 21;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Numbers follow listing order, not ordinal order, so Gradient gets 22 wherever it
            // sits in the enum.
            iArr[WatermarkEffectType.Gradient.ordinal()] = 22;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WatermarkEffectType.MenuLogo.ordinal()] = 23;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WatermarkEffectType.Shadow.ordinal()] = 24;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WatermarkEffectType.Spacing.ordinal()] = 25;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WatermarkEffectType.Weight.ordinal()] = 26;
        } catch (NoSuchFieldError e) {
        }
        // Published only after all 26 assignments, so readers of the field see the full table.
        $SwitchMap$unnamed$WatermarkEffectType = iArr;
        int[] modeArr = new int[EffectMode.values().length];
        try {
            modeArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            modeArr[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            modeArr[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            modeArr[3] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
