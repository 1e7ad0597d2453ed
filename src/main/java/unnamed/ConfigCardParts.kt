// ConfigCardParts: the configuration card's pictures (ProductCardContent 0): the preview at the card's start, the
// configuration's own logo beside its name, and the light/dark template marks of the placeholder.
package unnamed

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import java.util.Base64

object ConfigCardParts {
    private val light: ImageVector by lazy { Icons.outline("lightTint", "M12 8a4 4 0 1 0 0 8a4 4 0 1 0 0 -8z", "M12 2v2", "M12 20v2", "M4.9 4.9l1.4 1.4", "M17.7 17.7l1.4 1.4", "M2 12h2", "M20 12h2") }
    private val dark: ImageVector by lazy { Icons.outline("darkTint", "M12 3a7 7 0 1 0 9 9a9 9 0 1 1 -9 -9z") }

    @JvmStatic fun lightTint(): ImageVector = light

    @JvmStatic fun darkTint(): ImageVector = dark

    /** The preview picture, cropped to a rounded square of the given size; one that can't be read leaves the box empty. */
    @JvmStatic
    @Composable
    fun drawPreview(preview: PreviewImage?, modifier: Modifier?, description: String?, size: Float, rounded: Boolean) {
        val context = LocalContext.current
        val url = preview?.url
        val image: ImageBitmap? = remember(url) {
            url?.let { runCatching { context.contentResolver.openInputStream(if (it.contains("://")) Uri.parse(it) else Uri.fromFile(java.io.File(it)))?.use { input -> BitmapFactory.decodeStream(input) } }.getOrNull()?.asImageBitmap() }
        }
        val shape = RoundedCornerShape(if (rounded) 12.dp else 0.dp)
        Box((modifier ?: Modifier).size(size.dp).clip(shape).background(Color(0x14000000))) {
            if (image != null) Image(image, description, Modifier.size(size.dp), contentScale = ContentScale.Crop)
        }
    }

    /** The configuration's logo (its packed static PNG), 22 units high; nothing when it has none. */
    @JvmStatic
    @Composable
    fun drawLogo(detail: LogoDetail) {
        val data = detail.iconData ?: return
        val image = remember(data) { runCatching { Base64.getDecoder().decode(data).let { BitmapFactory.decodeByteArray(it, 0, it.size) } }.getOrNull()?.asImageBitmap() } ?: return
        Image(image, null, Modifier.size(22.dp))
    }
}
