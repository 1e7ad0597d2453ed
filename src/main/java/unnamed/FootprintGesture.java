/*
 * A gesture delta of pan (x, y), zoom and bearing that applyTo adds to an immersive map camera. It
 * clamps latitude to ±85 degrees and zoom to 0..21, and wraps longitude. The no-argument
 * constructor gives the identity gesture, with all four values zero.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class FootprintGesture {
    public final double x;
    public final double y;
    public final double zoom;
    public final float bearing;

    public FootprintGesture() {
        this(0.0d, 0.0d, 0.0d, 0.0f);
    }

    // Shifts the camera in Web Mercator space, then converts back to latitude
    public final FootprintImmersiveCamera applyTo(FootprintImmersiveCamera footprintImmersiveCamera) {
        FootprintCamera footprintCamera = footprintImmersiveCamera.position;
        // Latitude is clamped to ±85 and mapped to a Mercator y, where 0.5 is the equator and
        // smaller values lie north; the gesture's y is added in that space. Example: latitude 0
        // gives 0.5, and y = 0.25 moves it to 0.75.
        double mercatorY = ((1.0d - (Math.log(Math.tan((Math.toRadians(RangesKt.coerceIn(footprintCamera.latitude, -85.0d, 85.0d)) / 2) + 0.7853981633974483d)) / 3.141592653589793d)) / 2.0d) + this.y;
        // The inverse mapping turns 0.75 into about -66.5 degrees. x is a fraction of a full turn,
        // so x = 0.5 adds 180 degrees of longitude before wrapping, while zoom and bearing are
        // plain sums.
        return FootprintImmersiveCamera.copy$default(footprintImmersiveCamera, new FootprintCamera(RangesKt.coerceIn(Math.toDegrees(Math.atan(Math.sinh((1.0d - (mercatorY * 2.0d)) * 3.141592653589793d))), -85.0d, 85.0d), ExceptionUtils.wrapLongitude(footprintCamera.longitude + (this.x * 360.0d)), RangesKt.coerceIn(footprintCamera.zoom + this.zoom, 0.0d, 21.0d)), footprintImmersiveCamera.bearing + this.bearing, 4);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FootprintGesture)) {
            return false;
        }
        FootprintGesture footprintImmersiveGesture = (FootprintGesture) obj;
        return Double.compare(this.x, footprintImmersiveGesture.x) == 0 && Double.compare(this.y, footprintImmersiveGesture.y) == 0 && Double.compare(this.zoom, footprintImmersiveGesture.zoom) == 0 && Float.compare(this.bearing, footprintImmersiveGesture.bearing) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.bearing) + ((Double.hashCode(this.zoom) + ((Double.hashCode(this.y) + (Double.hashCode(this.x) * 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FootprintImmersiveGesture(x=");
        sb.append(this.x);
        sb.append(", y=");
        sb.append(this.y);
        sb.append(", zoom=");
        sb.append(this.zoom);
        sb.append(", bearing=");
        return EaseUtil.appendTail(sb, this.bearing, ")");
    }

    public FootprintGesture(double x, double y, double zoom, float bearing) {
        this.x = x;
        this.y = y;
        this.zoom = zoom;
        this.bearing = bearing;
    }
}
