// The media picker's view of the device: the context and activity it runs in, live permission capabilities, and the permission request it is tracking;
// currentStatus: the video permission a vivo recovery asks for, and whether asking again is refused (denied without a rationale to show).
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

public final class PickerEnvironment {
    public final Object context;
    public final Activity sender;
    public PickRequest tracked;

    public PickerEnvironment(Context context, Activity sender) {
        context.getClass();
        this.context = context;
        this.sender = sender;
    }

    public final MediaCapabilities capabilities() {
        Context context = (Context) this.context;
        int sdk = Build.VERSION.SDK_INT;
        String videoPermission = sdk >= 33 ? "android.permission.READ_MEDIA_VIDEO" : "android.permission.READ_EXTERNAL_STORAGE";
        boolean imagesGranted = granted(context, sdk >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE");
        boolean videoGranted = granted(context, videoPermission);
        boolean userSelectedGranted = sdk >= 34 && granted(context, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        boolean mediaLocationGranted = sdk < 29 || granted(context, "android.permission.ACCESS_MEDIA_LOCATION");
        boolean isVivo = "vivo".equalsIgnoreCase(Build.MANUFACTURER) || "vivo".equalsIgnoreCase(Build.BRAND);
        return new MediaCapabilities(sdk, imagesGranted, videoGranted, userSelectedGranted, mediaLocationGranted, isVivo, sdk >= 33, videoPermission);
    }

    public final PermissionStatus currentStatus() {
        MediaCapabilities caps = capabilities();
        boolean permanentlyDenied = !caps.videoGranted && this.sender != null && !this.sender.shouldShowRequestPermissionRationale(caps.videoPermission);
        return new PermissionStatus(caps.videoPermission, permanentlyDenied);
    }

    public final void trackRequest(PickRequest request, boolean active) {
        if (active) {
            this.tracked = request;
        } else if (this.tracked == request) {
            this.tracked = null;
        }
    }

    private static boolean granted(Context context, String permission) {
        return context.checkSelfPermission(permission) == 0;
    }
}
