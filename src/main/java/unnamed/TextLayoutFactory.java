/*
 * Builds a TextLayoutResult for a string through a TextMeasurer. The font size is normalised by
 * the stored density, then converted back before use. Callers give either explicit parameters or a
 * bit mask. layout picks the font family and weight and builds a TextStyle and default size
 * constraints, then hands everything to TextMeasurers.measure. No layout is cached between calls;
 * each call measures again.
 */
package unnamed;
import androidx.compose.ui.text.TextMeasurer;


import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
/**
/// Lays out a single paragraph of text at a fixed density, reusing a cached layout while it is still valid.
 */
public final class TextLayoutFactory {
    public final TextMeasurer platformContext;
    public final float density;

    public TextLayoutFactory(TextMeasurer platformContext, float density) {
        this.platformContext = platformContext;
        this.density = density;
    }

    public static TextLayoutResult layoutWithFlags(TextLayoutFactory textLayoutFactory, String text, float fontSize, long color, int flags) {
        // Flag bits: 4 replaces the colour with SolidColor.unspecified, 8 selects bold, and a
        // clear 0x10 bit selects the serif family. For example, flags 0x0C give an unspecified
        // colour, bold and serif, while 0x10 alone gives the given colour, normal weight and the
        // default family.
        return textLayoutFactory.layout(text, fontSize, (flags & 4) != 0 ? SolidColor.unspecified : color, (flags & 8) != 0, (flags & 0x10) == 0);
    }

    public final TextLayoutResult layout(String text, float fontSize, long color, boolean bold, boolean alternateFont) {
        final FontFamily fontFamily = (alternateFont) ? FontFamily.Companion.getSerif() : FontFamily.Companion.getDefault();
        final float density = this.density;
        // Divides fontSize by density and packs it with the given unit bits; checkArithmetic then
        // validates the packed value.
        final long sp = TextMeasurers.packUnit(fontSize / density, 4294967296L);
        TextMeasurers.checkArithmetic(sp);

        // Multiplies the unpacked value back by density and keeps the unit bits masked out of sp.
        // For example, fontSize 32 at density 2 packs as 16 and comes back as 32.
        final long convertedFontSize = TextMeasurers.packUnit(TextMeasurers.unitValue(sp) * density, 0xff00000000L & sp);
        final FontWeight fontWeight = (bold) ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal();
        final TextStyle textStyleSpecCurrent = TextStyleSpec.create(color, convertedFontSize, fontWeight, fontFamily, 0L, null, 0, 0L, 16777176);
        final long layoutConstraints = SizeConstraints.create(0, 0, 0, 0, 15);
        return TextMeasurers.measure(this.platformContext, text, textStyleSpecCurrent, 1, true, 1, layoutConstraints);
    }
}
