// TripMapGeometry: geometry helpers of the trip map overlay: the Liang-Barsky clip step and the centre-crop rectangle of a bitmap.
package unnamed;

import android.graphics.RectF;

public final class TripMapGeometry {
    private TripMapGeometry() {
    }

    /** One Liang-Barsky step for edge (p, q): narrows [tMin, tMax]; false when the segment misses. */
    public static boolean clipTest(FloatValue tMax, FloatValue tMin, float p, float q) {
        if (p == 0.0f) {
            return q >= 0.0f;
        }
        float r = q / p;
        if (p < 0.0f) {
            if (r > tMax.value) {
                return false;
            }
            if (r > tMin.value) {
                tMin.value = r;
            }
        } else {
            if (r < tMin.value) {
                return false;
            }
            if (r < tMax.value) {
                tMax.value = r;
            }
        }
        return true;
    }

    /** The rectangle of the bitmap's aspect that covers target, centred on it. */
    public static RectF centerCrop(RectF target, int width, int height) {
        if (width <= 0 || height <= 0) {
            return new RectF(target);
        }
        float scale = Math.max(target.width() / width, target.height() / height);
        float w = width * scale;
        float h = height * scale;
        float left = target.centerX() - w / 2.0f;
        float top = target.centerY() - h / 2.0f;
        return new RectF(left, top, left + w, top + h);
    }
}
