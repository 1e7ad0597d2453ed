// WatermarkPatch: the icon, device text and parameter line of an applied watermark configuration, put onto each photo of the editor session.
package unnamed

import android.graphics.Bitmap

class WatermarkPatch(
    @JvmField val deviceModel: String,
    @JvmField val icon: Bitmap?,
    @JvmField val iconPosition: IconPosition,
    @JvmField val iconScale: Float,
    @JvmField val iconOffsetX: Float,
    @JvmField val parameterSettings: ParameterSettings,
    private val textFor: (PhotoItem) -> String,
) {
    fun applyTo(photo: PhotoItem): PhotoItem = photo.copy(
        deviceName = textFor(photo),
        customIcon = icon,
        customIconAnimation = null,
        customIconPosition = iconPosition,
        customIconScale = iconScale,
        customIconOffsetX = iconOffsetX,
        parameterSettings = parameterSettings,
    )
}
