/*
 * Converts between dp and sp with one constant factor: sp to dp multiplies by fontScale and dp to
 * sp divides by it, so each direction undoes the other. Equality and hashing both go through Float
 * comparison of that factor.
 */
package unnamed;

public final class LinearFontScaleConverter implements androidx.compose.ui.unit.fontscaling.FontScaleConverter {
    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public final float convertDpToSp(float scaledYdpi) {
        // With fontScale 1.5, 24 dp becomes 16 sp; a zero factor gives infinity, or NaN when the
        // input is also zero.
        return scaledYdpi / fontScale;
    }

    @Override
    public final float convertSpToDp(float unscaledYdpi) {
        return unscaledYdpi * fontScale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LinearFontScaleConverter)) return false;
        LinearFontScaleConverter that = (LinearFontScaleConverter) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Float.hashCode.
        return Float.compare(this.fontScale, that.fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(fontScale);
    }

    @Override
    public final String toString() {
        return "LinearFontScaleConverter(fontScale=" + fontScale + ')';
    }
}
