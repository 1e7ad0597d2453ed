package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** LocationWatermarkDialog's settings button (kind 0): the app's settings when location was refused, else the system's location settings. */
public final class SettingsAction implements Function0 {
    public final Context context;
    public final MutableState permissionDenied;
    public final int kind;

    public SettingsAction(Context context, MutableState permissionDenied, int kind) {
        this.context = context;
        this.permissionDenied = permissionDenied;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Intent intent = ((Boolean) this.permissionDenied.getValue()).booleanValue()
                ? new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", this.context.getPackageName(), null))
                : new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        this.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return Unit.INSTANCE;
    }
}
