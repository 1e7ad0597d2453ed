// DeviceInfo: the labeled button that BannerKt's banners hold (the app's rounded button inside the given modifier); drawShaded,
// a template frame's panel (GaugeIconPainter): the gradient with the shape's image over it.
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object DeviceInfo {
    @JvmStatic
    fun drawShaded(scope: androidx.compose.ui.graphics.drawscope.DrawScope, image: androidx.compose.ui.graphics.ImageBitmap?, topLeft: Long, size: Long, brush: androidx.compose.ui.graphics.Brush, alpha: Float) {
        scope.drawRect(brush, androidx.compose.ui.geometry.Offset(topLeft), androidx.compose.ui.geometry.Size(size), alpha)
        if (image != null) {
            val box = androidx.compose.ui.geometry.Size(size)
            scope.drawImage(image, androidx.compose.ui.unit.IntOffset.Zero, androidx.compose.ui.unit.IntSize(image.width, image.height),
                androidx.compose.ui.geometry.Offset(topLeft).let { androidx.compose.ui.unit.IntOffset(it.x.toInt(), it.y.toInt()) },
                androidx.compose.ui.unit.IntSize(box.width.toInt(), box.height.toInt()), alpha)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    /** The button: accent filled, or tonal when secondary; the renderer and palette of the glass backdrop are not drawn here. */
    @JvmStatic
    fun LabeledButton(
        text: String,
        renderer: ThrottledRenderer,
        enabled: Boolean,
        palette: Palette,
        modifier: Modifier?,
        icon: Any?,
        secondary: Boolean,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        compose(composer) {
            Box(modifier ?: Modifier) {
                AppControls.button(text, enabled = enabled, secondary = secondary, onClick = onClick)
            }
        }
    }
}
