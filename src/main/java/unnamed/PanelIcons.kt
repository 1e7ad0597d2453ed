// Stroke icons of panel headers (24-unit grid), built once on first use: the share-code import tray and the report flag.
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object PanelIcons {
    private fun stroked(name: String, block: PathBuilder.() -> Unit): ImageVector =
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).path(
            stroke = SolidColor(Color.Black),
            strokeLineWidth = 2f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            pathBuilder = block,
        ).build()

    /** A tray with an arrow into it. */
    @JvmField
    val importCode: Lazy<ImageVector> = lazy {
        stroked("ImportCode") {
            moveTo(12f, 4f)
            lineTo(12f, 14f)
            moveTo(8f, 10f)
            lineTo(12f, 14f)
            lineTo(16f, 10f)
            moveTo(4f, 14f)
            lineTo(4f, 19f)
            lineTo(20f, 19f)
            lineTo(20f, 14f)
        }
    }

    /** A flag on a pole. */
    @JvmField
    val report: Lazy<ImageVector> = lazy {
        stroked("Report") {
            moveTo(6f, 21f)
            lineTo(6f, 4f)
            moveTo(6f, 4f)
            lineTo(18f, 4f)
            lineTo(15f, 8.5f)
            lineTo(18f, 13f)
            lineTo(6f, 13f)
        }
    }
}
