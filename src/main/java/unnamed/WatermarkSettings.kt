// WatermarkSettings: the photo watermark settings that WatermarkStateManager keeps and saves (photo_watermark_device_display).
package unnamed

import android.net.Uri

data class WatermarkSettings(
    @JvmField val glassParams: GlassParams,
    @JvmField val parameterSettings: ParameterSettings,
    @JvmField val deviceName: String,
    @JvmField val selectedIconUri: Uri?,
    @JvmField val iconPosition: IconPosition,
    @JvmField val iconScale: Float,
    @JvmField val iconOffsetX: Float,
    @JvmField val useExifDevice: Boolean,
) {
    companion object {
        /** Copy for Java: each set bit of keep (bit 0 glassParams ... bit 7 useExifDevice) keeps the current value of that field. */
        @JvmStatic
        fun copyWithDefaults(settings: WatermarkSettings, glassParams: GlassParams?, parameterSettings: ParameterSettings?, deviceName: String?, selectedIconUri: Uri?, iconPosition: IconPosition?, iconScale: Float, iconOffsetX: Float, useExifDevice: Boolean, keep: Int): WatermarkSettings =
            WatermarkSettings(
                if (keep and 1 != 0) settings.glassParams else glassParams!!,
                if (keep and 2 != 0) settings.parameterSettings else parameterSettings!!,
                if (keep and 4 != 0) settings.deviceName else deviceName!!,
                if (keep and 8 != 0) settings.selectedIconUri else selectedIconUri,
                if (keep and 16 != 0) settings.iconPosition else iconPosition!!,
                if (keep and 32 != 0) settings.iconScale else iconScale,
                if (keep and 64 != 0) settings.iconOffsetX else iconOffsetX,
                if (keep and 128 != 0) settings.useExifDevice else useExifDevice,
            )
    }
}
