/*
 * Window bounds plus display density as a value type. Bounds are kept as RectBounds and handed out
 * as a new android Rect on each getBounds call, so changing the returned Rect does not affect this
 * object.
 */
package unnamed;

import android.graphics.Rect;
import kotlin.jvm.internal.Intrinsics;

public final class WindowMetrics {
    public final RectBounds _bounds;
    public final float density;

    public WindowMetrics(Rect _bounds, float density) {
        RectBounds rectBounds = new RectBounds(_bounds);
        this._bounds = rectBounds;
        this.density = density;
    }

    public final Rect getBounds() {
        RectBounds rectBounds = this._bounds;
        rectBounds.getClass();
        return new Rect(rectBounds.left, rectBounds.top, rectBounds.right, rectBounds.bottom);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class cls = obj != null ? obj.getClass() : null;
        // Requires the exact class, then equal bounds and density compared with float ==, so 0.0
        // equals -0.0 while NaN never equals itself.
        if (!WindowMetrics.class.equals(cls)) {
            return false;
        }
        obj.getClass();
        WindowMetrics other = (WindowMetrics) obj;
        if (!Intrinsics.areEqual(this._bounds, other._bounds)) {
            return false;
        }
        return this.density == other.density;
    }

    @Override
    public final int hashCode() {
        // Combines the density hash with 31 times the bounds hash, covering the same two fields
        // that equals compares.
        return Float.hashCode(this.density) + (this._bounds.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return EaseUtil.finishWithDensity(new StringBuilder("WindowMetrics(_bounds=").append(this._bounds).append(", density="), this.density, ')');
    }

    /**
     * Keeps the given RectBounds as is, unlike the Rect constructor, which wraps its argument in a
     * new RectBounds.
     */
    public WindowMetrics(RectBounds _bounds, float density) {
        this._bounds = _bounds;
        this.density = density;
    }
}
