// AnimatedGradientParts: what AnimatedGradientBackground.drawBlobs calls that no file holds: a blob's blur size, alpha and height (BlobSpec),
// its layer (TransformLambda 7 leaves the content layer as it is), its blur (PxLambda 3 blurs a modifier by the blob's px), its surface
// (BlobDrawCallback: an oval of the colour, faded by the blur) and the restart (DrawBlobsUpdate).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class BlobSpec(@JvmField val sizeDp: Float, @JvmField val alpha: Float, @JvmField val heightFraction: Float)

class TransformLambda(@JvmField val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {}
}

class PxLambda(@JvmField val px: Float, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(modifier: Any?): Any? = (modifier as Modifier).blur((px / 3f).dp)
}

class BlobDrawCallback(@JvmField val px: Float, @JvmField val color: Long) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, extra: Any?): Any? {
        (scope as DrawScope).drawOval(Color(color.toULong()).copy(alpha = 0.5f))
        return Unit
    }
}

class DrawBlobsUpdate(
    @JvmField val renderer: ThrottledRenderer, @JvmField val color: Long, @JvmField val list: List<*>?, @JvmField val flag: Boolean, @JvmField val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AnimatedGradientBackground.drawBlobs(renderer, color, list, flag, composer, updateChangedFlags(changed or 1))
    }
}
