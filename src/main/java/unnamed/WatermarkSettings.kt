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
)
