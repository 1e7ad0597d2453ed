/*
 * Converts between sp and dp by piecewise interpolation over two parallel lookup tables, one of sp
 * inputs and one of dp outputs. Both directions use the same pair of arrays with their roles
 * swapped. Equality and hashing compare array contents rather than array identities.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter implements androidx.compose.ui.unit.fontscaling.FontScaleConverter {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // The two tables must pair up entry by entry, so unequal or empty arrays are rejected, and
        // the throw after the failure call stops construction from continuing.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            Logger2.fail("Array lengths must match and be nonzero");
            throw null;
        }
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override // unnamed.ScaleConverter
    public final float convertDpToSp(float f) {
        // Reverse lookup: the dp table serves as keys and the sp table as values.
        return AndroidCompat.interpolate(f, this.toDpValues, this.fromSpValues);
    }

    @Override // unnamed.ScaleConverter
    public final float convertSpToDp(float f) {
        return AndroidCompat.interpolate(f, this.fromSpValues, this.toDpValues);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FontScaleConverter)) {
            return false;
        }
        FontScaleConverter fontScaleConverter = (FontScaleConverter) obj;
        // Arrays.equals compares element by element, so two converters built from distinct but
        // equal arrays are equal.
        return Arrays.equals(this.fromSpValues, fontScaleConverter.fromSpValues) && Arrays.equals(this.toDpValues, fontScaleConverter.toDpValues);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    public final String toString() {
        String fromText = Arrays.toString(this.fromSpValues);
        fromText.getClass();
        String toText = Arrays.toString(this.toDpValues);
        toText.getClass();
        return "FontScaleConverter{fromSpValues=" + fromText + ", toDpValues=" + toText + "}";
    }
}
