/*
 * Scales a packed font size by an em multiplier and returns a packed size in the font size's own
 * unit.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

public abstract class FontSizeConverter {
    /**
     * Used as the base size when the given font size is unspecified.
     */
    public static final long defaultFontSize = TextUnitKt.getSp(14);

    public static final long convertEm(long fontSize, long multiplier) {
        // Only em multipliers are accepted; any other unit throws IllegalArgumentException.
        if (!TextUnits.isEm(multiplier)) {
            throw new IllegalArgumentException("The multiplier must be in em, but was " + TextUnits.asString(multiplier) + ".");
        }
        if (!TextUnits.isEm(fontSize)) {
            // The high bits hold the unit type; zero means the font size is unspecified.
            long unit = fontSize & 0xff00000000L;
            // An unspecified size scales the 14 sp default, so a multiplier of 2 em gives 28 sp.
            if (unit == 0L) {
                float scale = TextUnits.value(multiplier);
                long defaultSize = FontSizeConverter.defaultFontSize;
                ComposeUtils2.checkArithmetic(defaultSize);
                return TextUnitKt.pack(defaultSize & 0xff00000000L, TextUnits.value(defaultSize) * scale);
            }
            float scale = TextUnits.value(multiplier);
            ComposeUtils2.checkArithmetic(fontSize);
            // The original unit is kept, so 20 sp with 1.5 em gives 30 sp.
            return TextUnitKt.pack(unit, TextUnits.value(fontSize) * scale);
        }
        // An em font size cannot be resolved against an em multiplier; the 0 below is returned
        // only if fail returns.
        Diagnostics.fail("Cannot convert Em to Px when style.fontSize is Em (", TextUnits.asString(multiplier),
                "). Please declare the style.fontSize with Sp units instead.");
        return 0L;
    }
}
