/*
 * Immutable value holding a bitmap, its SDF width and height, and a range in pixels. Equality and
 * hashing cover all four fields in the same order.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

public final class SignatureSdfResult {

    public final Bitmap bitmap;
    public final int sdfWidth;
    public final int sdfHeight;
    public final float rangePx;

    public SignatureSdfResult(Bitmap bitmap, int sdfW, int sdfH, float rangePx) {
        // getClass() throws NullPointerException for a null bitmap, so the field is never null.
        bitmap.getClass();
        this.bitmap = bitmap;
        this.sdfWidth = sdfW;
        this.sdfHeight = sdfH;
        this.rangePx = rangePx;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SignatureSdfResult)) return false;
        SignatureSdfResult k = (SignatureSdfResult) other;
        // Intrinsics.areEqual delegates to Bitmap.equals.
        if (!Intrinsics.areEqual(bitmap, k.bitmap)) return false;
        if (sdfWidth != k.sdfWidth) return false;
        if (sdfHeight != k.sdfHeight) return false;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return Float.compare(rangePx, k.rangePx) == 0;
    }

    @Override
    public final int hashCode() {
        // Seeds with bitmap.hashCode() * 31, folds in width and then height through
        // TextUtils2.hashInt, and adds the range's hash last.
        return Float.hashCode(rangePx)
                + TextUtils2.hashInt(
                        sdfHeight,
                        TextUtils2.hashInt(sdfWidth, bitmap.hashCode() * 31, 31),
                        31);
    }

    @Override
    public final String toString() {
        return "SignatureSdfResult(bitmap=" + bitmap + ", sdfW=" + sdfWidth + ", sdfH=" + sdfHeight
                + ", rangePx=" + rangePx + ")";
    }
}
