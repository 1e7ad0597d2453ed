// LogoViews: a shared configuration's packed picture (ComposeRenderLambda 0): whether its preview tile is the dark one.
package unnamed

import android.graphics.Bitmap
import android.graphics.Color

object LogoViews {
    /** True when the picture's visible pixels are mostly light (a white logo), which shows only on the dark tile; sampled on a 24 × 24 grid. */
    @JvmStatic
    fun isDark(bitmap: Bitmap): Boolean {
        var sum = 0.0
        var count = 0
        for (y in 0 until 24) {
            for (x in 0 until 24) {
                val pixel = bitmap.getPixel(x * bitmap.width / 24, y * bitmap.height / 24)
                if (Color.alpha(pixel) < 32) continue
                sum += Color.luminance(pixel)
                count++
            }
        }
        return count > 0 && sum / count > 0.8
    }
}
