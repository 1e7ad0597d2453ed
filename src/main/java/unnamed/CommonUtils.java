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

    /** Opens a link of a notice in the browser (Dispatcher7 case 7); without an app for it nothing opens. */
    public static void openUrl(android.content.Context context, String url) {
        try {
            context.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (android.content.ActivityNotFoundException e) {
            LogUtil.w("no app for " + url, e);
        }
    }
}
