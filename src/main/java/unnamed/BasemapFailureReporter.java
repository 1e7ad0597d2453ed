/*
 * Logs a map basemap failure and sends an error report with a scrubbed error string and the map
 * settings, but only when recentReports.tryRecord accepts the feature/kind key. The native error
 * text is redacted, its tile paths and long decimal numbers are masked, and the result is capped
 * at 200 characters before it is logged or reported. A report is sent only when the active network
 * is validated or its state cannot be read. The shared limiter is checked against the monotonic
 * elapsed-realtime clock, so changes to wall-clock time do not affect it.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.SystemClock;

import java.util.regex.Pattern;

import org.json.JSONObject;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;
import kotlin.Result;

public final class BasemapFailureReporter {
    public static final RecentKeyLimiter recentReports = new RecentKeyLimiter(128, 600000L);

    public static void reportBasemapFailure(Context ctx, String feature, String kind, String flutterCode, double zoom, boolean dark, boolean muted) {
        try {
            String code;
            // A null or blank code becomes none. Otherwise, if redaction leaves it unchanged, "GET
            // /12/654/1583 at 37.77493" becomes "GET /<tile> at <n>".
            if (flutterCode != null && !StringsKt.isBlank(flutterCode)) {
                String redacted = TraceRecorder.redact(flutterCode);
                Pattern tile = Pattern.compile(
                    "/\\d+/\\d+/\\d+"
                );
                String withoutTiles = tile.matcher(redacted).replaceAll(
                    "/<tile>"
                );
                Pattern coord = Pattern.compile(
                    "[+-]?\\d{1,3}\\.\\d{3,}"
                );
                String withoutCoords = coord.matcher(withoutTiles).replaceAll(
                    "<n>"
                );
                code = StringsKt.take(withoutCoords, 200);
            } else {
                code = "none";
            }
            Logger2.warn(
                EaseUtil.begin("map basemap failed feature=", feature, " kind=", kind, " error=").append(code).toString(),
                (Throwable) null
            );
            Object validated;
            try {
                ConnectivityManager connectivityManager = ctx.getSystemService(ConnectivityManager.class);
                Network network = connectivityManager.getActiveNetwork();
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                // Capability 16 is NET_CAPABILITY_VALIDATED; a null capabilities object yields
                // false.
                validated = networkCapabilities != null && networkCapabilities.hasCapability(16);
            } catch (Throwable t) {
                Throwable fatal = Logger2.extractFatal(t);
                if (fatal != null) {
                    throw fatal;
                }
                validated = new Result.Failure(t);
            }
            // A connectivity check that threw is stored as Result.Failure and counts as online, so
            // the report is not suppressed because of it. Fatal throwables from that check are
            // rethrown instead.
            if ((validated instanceof Result.Failure) ? true : (Boolean) validated) {
                String key = EaseUtil.concat(feature, "/", kind);
                boolean allowed = recentReports.tryRecord(
                    SystemClock.elapsedRealtime(),
                    key
                );
                if (allowed) {
                    String proxyName = StringsKt.substringAfter("https://tiles.example", "://", "https://tiles.example");
                    // Zoom is rounded to one decimal: 12.34 gives roundToInt(123.4) = 123, so
                    // 12.3.
                    double zoomBucket = MathKt.roundToInt(zoom * 10.0) / 10.0;
                    ReportTag detail = new ReportTag(
                        EaseUtil.concat(feature, " ", kind)
                    );
                    JSONObject extras = new JSONObject()
                        .put("feature", feature)
                        .put("kind", kind)
                        .put("nativeError", code)
                        .put("zoom", zoomBucket)
                        .put("satellite", dark)
                        .put("labels", muted)
                        .put("proxy", proxyName);
                    ErrorReporter2.sendReport(
                        ErrorReporter2.INSTANCE,
                        ctx,
                        "map-basemap",
                        detail,
                        extras,
                        null,
                        null,
                        48
                    );
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
