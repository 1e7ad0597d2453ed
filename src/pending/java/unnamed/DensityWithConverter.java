/*
 * Density whose sp conversions go through a FontScaleConverter instead of a plain multiply by
 * fontScale. toSp converts a dp value to sp through the converter and packs it with the type
 * constant 4294967296L. toPxFromSp accepts only values of that type and returns the converter's dp
 * result. Equality and hashing cover density, fontScale and the converter.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

public final class DensityWithConverter implements InstallRequest {
    public final float density;
    public final float fontScale;
    public final androidx.compose.ui.unit.fontscaling.FontScaleConverter converter;

    public DensityWithConverter(float density, float fontScale, androidx.compose.ui.unit.fontscaling.FontScaleConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
    public final long toSp(float value) {
        // Packs with the same type constant that toPxFromSp checks, so a value from toSp is
        // accepted there.
        return TextUnitKt.pack(4294967296L, this.converter.convertDpToSp(value));
    }

    // Only values of the Sp unit type are converted.
    @Override
    public final float toPxFromSp(long j) {
        if (UnitTypes.same(TextUnits.type(j), 4294967296L)) {
            return this.converter.convertSpToDp(TextUnits.value(j));
        }
        // Any other unit type goes to Logger2.fail, and 0 is returned if that call returns.
        Logger2.fail("Only Sp can convert to Px");
        return 0.0F;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DensityWithConverter)) {
            return false;
        }
        DensityWithConverter that = (DensityWithConverter) other;
        // Float.compare treats NaN as equal to itself and 0.0 and -0.0 as different, unlike ==.
        return Float.compare(this.density, that.density) == 0 &&
                Float.compare(this.fontScale, that.fontScale) == 0 &&
                this.converter.equals(that.converter);
    }

    @Override
    public final int hashCode() {
        // The hash of density times 31 is passed with fontScale and 31 to TextUtils2.hashFloat,
        // and the converter's hash is added.
        return this.converter.hashCode() + TextUtils2.hashFloat(this.fontScale, Float.hashCode(this.density) * 31, 31);
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final String toString() {
        return "DensityWithConverter(density=" + this.density + ", fontScale=" + this.fontScale + ", converter=" + this.converter + ")";
    }
}
