// IconAssetSource: loads the user's custom watermark icons (the URIs kept in photo_watermark_device_display) as decoded bitmaps; icons that no longer open are left out.
package unnamed

import android.content.Context
import android.net.Uri

class IconAssetSource(context: Context) {
    private val context: Context = context.applicationContext

    fun loadCustomIcons(): List<KeyedItem> =
        DeviceWatermarkUtils.getCustomIconUris(context).mapNotNull { item ->
            val uri = item as Uri
            DeviceWatermarkUtils.loadIconBitmap(context, uri)?.let { KeyedItem(uri, it, null) }
        }
}
