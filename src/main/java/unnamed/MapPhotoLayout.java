/*
 * Immutable value holding a photo marker's width, height, center Y and pin Y, with field-wise
 * equality, hashing and toString.
 */
package unnamed;

public final class MapPhotoLayout {
    public final float width;
    public final float height;
    public final float centerY;
    public final float pinY;

    public MapPhotoLayout(float f, float f2, float f3, float f4) {
        this.width = f;
        this.height = f2;
        this.centerY = f3;
        this.pinY = f4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapPhotoLayout)) {
            return false;
        }
        MapPhotoLayout mapPhotoLayout = (MapPhotoLayout) obj;
        // Float.compare counts NaN as equal to NaN and tells 0.0 apart from -0.0, matching
        // Float.hashCode, so equals and hashCode stay consistent.
        if (Float.compare(this.width, mapPhotoLayout.width) != 0 || Float.compare(this.height, mapPhotoLayout.height) != 0 || Float.compare(this.centerY, mapPhotoLayout.centerY) != 0 || Float.compare(this.pinY, mapPhotoLayout.pinY) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds width, height and centerY through TextUtils2.hashFloat with multiplier 31, then
        // adds pinY's own hash last.
        return Float.hashCode(this.pinY) + TextUtils2.hashFloat(this.centerY, TextUtils2.hashFloat(this.height, Float.hashCode(this.width) * 31, 31), 31);
    }

    public final String toString() {
        return TextUtils2.appendFloatPair(EaseUtil.begin("MapPhotoLayout(width=", this.width, ", height=", this.height, ", centerY="), this.centerY, ", pinY=", this.pinY, ")");
    }
}
