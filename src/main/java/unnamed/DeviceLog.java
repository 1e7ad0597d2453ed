/*
 * Builds short diagnostic strings and keeps a capped list of them. Each piece goes through
 * makeSafeForTelemetry with a length limit. recordUri resets the shared static entries list and
 * seeds it with the source of a Uri. recordLine then appends lines until the list holds 12.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import java.util.ArrayList;

public final class DeviceLog {
    public static volatile String primaryNote;
    public static volatile String secondaryNote;
    public static final DeviceLog INSTANCE = new DeviceLog();
    public static final ArrayList entries = new ArrayList<>();

    /**
     * Gives the simple class name, plus ": " and the message at limit 80 when there is one. For
     * example, an IOException with message "x" gives "IOException: x", and one with a null message
     * gives just "IOException".
     */
    public static String describeThrowable(Throwable error) {
        String message = error.getMessage();
        return error.getClass().getSimpleName() + (message != null ? ": " + StringUtils.makeSafeForTelemetry(80, message) : "");
    }

    /**
     * Returns "n" when the permission is not granted, since 0 is PERMISSION_GRANTED. Otherwise it
     * returns "y*" when hasFullAccess is false and "y" when it is true.
     */
    public static final String permissionState(Context context, String permission) {
        if (context.checkSelfPermission(permission) != 0) {
            return "n";
        }
        return !BackgroundModifier.hasFullAccess(context, permission) ? "y*" : "y";
    }

    public static String describeDevice(Context context) {
        String str = Build.VERSION.RELEASE;
        String osVersion = StringUtils.makeSafeForTelemetry(32, str);
        int apiLevel = Build.VERSION.SDK_INT;
        String m = Build.MANUFACTURER;
        String manufacturer = StringUtils.makeSafeForTelemetry(64, m);
        String str2 = "";
        // The selected-media state is added only on API 34 and above. On older levels str2 stays
        // empty.
        if (apiLevel >= 34) {
            str2 = " sel=" + permissionState(context, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Android ").append(osVersion).append("/").append(apiLevel).append(" ").append(manufacturer).append(" · ");
        // API 33 and above checks the image-media permission. Older levels check external-storage
        // read.
        String strPermissionState = permissionState(context, apiLevel >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE");
        String strPermissionState2 = permissionState(context, "android.permission.ACCESS_MEDIA_LOCATION");
        sb.append(EaseUtil.join("read=", strPermissionState, " loc=", strPermissionState2, str2));
        return sb.toString();
    }

    /**
     * Clears the list first, so entries from an earlier Uri never mix with the new one.
     */
    public final synchronized void recordUri(Uri uri) {
        ArrayList arrayList = entries;
        arrayList.clear();
        StringBuilder sb = new StringBuilder("src=");
        sb.append(uri.getScheme());
        sb.append(":");
        String authority = uri.getAuthority();
        // A Uri with no authority is recorded as "scheme:-".
        if (authority == null) {
            authority = "-";
        }
        sb.append(authority);
        arrayList.add(StringUtils.makeSafeForTelemetry(200, sb.toString()));
        String videoUri = ShareAndMotionUtils.getMediaSourceType(uri);
        if (videoUri != null) {
            arrayList.add("uri=" + videoUri);
        }
    }

    public final synchronized void recordLine(String line) {
        ArrayList arrayList = entries;
        // Once 12 entries exist, further lines are dropped without notice.
        if (arrayList.size() < 12) {
            arrayList.add(StringUtils.makeSafeForTelemetry(200, line));
        }
    }
}
