// Adapter: Java reach to foundation's Image(ImageBitmap, ...) (the Java-visible overload is hidden).
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter

object ImageBitmaps {
    @JvmStatic
    @Composable
    fun BitmapImage(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
        Image(bitmap = bitmap, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
    }

    /** A painter that draws the whole image (BitmapPainter's factory is a mangled value-class function). */
    @JvmStatic
    fun painter(image: ImageBitmap): Painter = BitmapPainter(image)
}
