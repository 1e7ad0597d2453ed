// VideoMetadataKt: the map-load consent kept for later (同意，以后不再询问, TransitionStateEffect 1), in the map page's preferences.
package unnamed;

import android.content.Context;

public final class VideoMetadataKt {
    public static final void setAutoConsent(Context context, boolean enabled) {
        context.getSharedPreferences("photo_watermark_map", 0).edit().putBoolean("map_load_auto_consent", enabled).apply();
    }
}
