// Icons: the app's icon art named by the membership cards (watermark, map, glass, fluid, music, cloud, image), as plain placeholder outline shapes.
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

object Icons {
    internal fun outline(name: String, vararg paths: String): ImageVector {
        val builder = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
        for (d in paths) {
            builder.addPath(
                addPathNodes(d), stroke = SolidColor(Color.Black), strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round
            )
        }
        return builder.build()
    }

    private val glassIcon by lazy { outline("glass", "M6 4h12v16H6z", "M9 8h6") }
    private val musicIcon by lazy { outline("music", "M9 18V6l10-2v12", "M6 18a3 3 0 1 0 6 0a3 3 0 1 0 -6 0", "M16 16a3 3 0 1 0 6 0a3 3 0 1 0 -6 0") }
    private val cloudIcon by lazy { outline("cloud", "M7 18h10a4 4 0 0 0 0 -8a6 6 0 0 0 -11 2a3 3 0 0 0 1 6z") }
    private val imageIcon by lazy { outline("image", "M4 5h16v14H4z", "M4 16l5 -5l4 4l3 -3l4 4") }

    @JvmField val watermark: Lazy<ImageVector> = lazy { outline("watermark", "M4 4h16v16H4z", "M8 15l3 -6l2 4l1 -2l2 4") }
    @JvmField val map: Lazy<ImageVector> = lazy { outline("map", "M3 6l6 -2l6 2l6 -2v14l-6 2l-6 -2l-6 2z", "M9 4v14", "M15 6v14") }
    @JvmField val fluid: Lazy<ImageVector> = lazy { outline("fluid", "M12 3c4 5 6 8 6 11a6 6 0 0 1 -12 0c0 -3 2 -6 6 -11z") }

    @JvmStatic fun glass(): ImageVector = glassIcon
    @JvmStatic fun music(): ImageVector = musicIcon
    @JvmStatic fun cloud(): ImageVector = cloudIcon
    @JvmStatic fun image(): ImageVector = imageIcon
}
