// DeviceInfo: the labeled button that BannerKt's banners hold (the app's rounded button inside the given modifier); the immersive
// footprint camera at a story frame (GestureDetector 1); a photo's watermarked card (renderLayer: LambdaDispatch's panel, SampleLocationCard);
// drawShaded, a template frame's panel (GaugeIconPainter): the gradient with the shape's image over it.
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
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

    /** The camera over the frame's leg: at its stop's anchor, turned to the frame's heading and tilted. */
    @JvmStatic
    fun cameraFor(viewport: ViewportSize, layout: BitmapPathLayout, frame: FootprintImmersiveFrame, regions: List<*>, mode: ReaderMode?): FootprintImmersiveView {
        val anchors = layout.anchors as List<*>
        val anchor = anchors[frame.legIndex.coerceIn(0, anchors.size - 1)] as kotlin.Pair<*, *>
        val heading = frame.heading ?: 0f
        val camera = FootprintImmersiveCamera(FootprintCamera((anchor.first as Number).toDouble(), (anchor.second as Number).toDouble(), 15.0), heading, 45f)
        return FootprintImmersiveView(camera, null, 0f, frame.legProgress, anchor, heading, true, emptyList<Any?>(), frame.legProgress, 1f)
    }

    /** The photo with its watermark in the given glass, as the editor previews it; the backdrop layer, offsets and time are not drawn here. */
    @JvmStatic
    fun renderLayer(
        item: PhotoItem,
        layer: LayerEffectRenderer?,
        glass: GlassParams,
        offset: Float,
        flag: Boolean,
        index: Int,
        scale: Float,
        modifier: Modifier?,
        timeMs: Long?,
        extra: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        compose(composer) {
            val context = LocalContext.current
            val bitmap = remember(item, glass) { renderCanvasTemplate(context, item, item.bitmap, glass, glass.highlightStrength, 1600, true) }
            Image(bitmap.asImageBitmap(), item.deviceName, modifier ?: Modifier.fillMaxWidth())
        }
    }
}
