package unnamed;

import kotlin.Pair;
import kotlin.ranges.RangesKt;

// CommonUtils: the Web Mercator pixel position of a place in a width x height view whose centre is the camera's place (256-pixel tiles).
public final class CommonUtils {
    public static Pair projectPoint(double latitude, double longitude, FootprintCamera camera, int width, int height) {
        double scale = 256.0 * Math.pow(2.0, camera.zoom);
        Double x = (mercatorX(longitude) - mercatorX(camera.longitude)) * scale + width / 2.0;
        Double y = (mercatorY(latitude) - mercatorY(camera.latitude)) * scale + height / 2.0;
        return new Pair(x, y);
    }

    public static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    public static double mercatorY(double latitude) {
        double phi = Math.toRadians(RangesKt.coerceIn(latitude, -85.05112878, 85.05112878));
        return (1.0 - Math.log(Math.tan(phi) + 1.0 / Math.cos(phi)) / Math.PI) / 2.0;
    }
}
