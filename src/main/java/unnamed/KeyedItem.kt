// KeyedItem: one custom watermark icon of the device watermark, with its decoded bitmap and animation frames.
package unnamed

import android.graphics.Bitmap
import android.net.Uri

data class KeyedItem(@JvmField val uri: Uri, @JvmField val bitmap: Bitmap, @JvmField val frames: CustomIconAnimation?)
