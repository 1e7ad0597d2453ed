// The app's stroke icons (24-unit tabler-style paths from IconSupplier) as lazily built ImageVectors.
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor as BrushColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

object AppIcons {
    private fun strokeIcon(name: String, kind: Int): ImageVector {
        val builder = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
        @Suppress("UNCHECKED_CAST")
        for (d in IconSupplier(kind).invoke() as List<String>) {
            builder.addPath(
                addPathNodes(d), stroke = BrushColor(Color.Black), strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round
            )
        }
        return builder.build()
    }

    /** Chevron down. */
    @JvmField val expandedArrow: Lazy<ImageVector> = lazy { strokeIcon("expandedArrow", 27) }

    /** Chevron right. */
    @JvmField val collapsedArrow: Lazy<ImageVector> = lazy { strokeIcon("collapsedArrow", 26) }
}
