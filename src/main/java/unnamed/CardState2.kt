// CardState2: the map scene of a photo's map watermark (PhotoItem.mapScene): the map card bitmap, its theme and its export options.
package unnamed

import android.graphics.Bitmap

data class CardState2(
    @JvmField val bitmap: Bitmap,
    @JvmField val themeMode: ThemeMode2,
    @JvmField val forceDark: Boolean,
    @JvmField val options: Any?,
)
