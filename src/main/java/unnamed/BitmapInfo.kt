// BitmapInfo: the shape of a photo's full-size pixels kept in PreviewCache's raw cover file, to rebuild the bitmap from it.
package unnamed

import android.graphics.Bitmap
import android.graphics.ColorSpace

class BitmapInfo(
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val config: Bitmap.Config,
    @JvmField val colorSpace: ColorSpace,
    @JvmField val hasAlpha: Boolean,
    @JvmField val premultiplied: Boolean,
    @JvmField val density: Int,
    /** android.graphics.Gainmap on API 34 and later, else null. */
    @JvmField val gainmap: Any?,
    @JvmField val byteCount: Int,
)
