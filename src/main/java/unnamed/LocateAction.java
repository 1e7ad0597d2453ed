package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * LocationWatermarkDialog's 使用当前定位: without location permission it asks for it (through the launcher); with it, the
 * device's last known position becomes the image's watermark place and the dialog closes, else the error shows.
 */
public final class LocateAction implements Function0 {
    public final boolean settingsEnabled;
    public final Context context;
    public final Request request;
    public final Object payload;
    public final ActivityResultLauncher permissionLauncher;
    public final MutableState errorMessage;
    public final CoroutineScope scope;
    public final MutableState locating;
    public final MutableState locationResult;
    public final MutableState locationLabel;
    public final MutableState permissionDenied;
    public final MutableState visible;
    public final MutableState busy;

    public LocateAction(boolean settingsEnabled, Context context, Request request, Object payload, ActivityResultLauncher permissionLauncher, MutableState errorMessage, CoroutineScope scope, MutableState locating, MutableState locationResult, MutableState locationLabel, MutableState permissionDenied, MutableState visible, MutableState busy) {
        this.settingsEnabled = settingsEnabled;
        this.context = context;
        this.request = request;
        this.payload = payload;
        this.permissionLauncher = permissionLauncher;
        this.errorMessage = errorMessage;
        this.scope = scope;
        this.locating = locating;
        this.locationResult = locationResult;
        this.locationLabel = locationLabel;
        this.permissionDenied = permissionDenied;
        this.visible = visible;
        this.busy = busy;
    }

    @Override
    public final Object invoke() {
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        boolean granted = false;
        for (String permission : permissions) {
            granted |= this.context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        this.errorMessage.setValue(null);
        if (!granted) {
            if (this.permissionLauncher != null) {
                this.permissionLauncher.launch(permissions);
            } else {
                this.permissionDenied.setValue(true);
                this.errorMessage.setValue("没有定位权限");
            }
            return Unit.INSTANCE;
        }
        this.permissionDenied.setValue(false);
        this.locating.setValue(true);
        Location location = null;
        LocationManager manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (location == null || last.getTime() > location.getTime())) {
                    location = last;
                }
            }
        }
        this.locating.setValue(false);
        if (location == null) {
            this.errorMessage.setValue("无法获取当前定位");
            return Unit.INSTANCE;
        }
        this.locationResult.setValue(location);
        this.locationLabel.setValue(String.format(Locale.US, "%.5f, %.5f", location.getLatitude(), location.getLongitude()));
        this.visible.setValue(false);
        return Unit.INSTANCE;
    }
}
