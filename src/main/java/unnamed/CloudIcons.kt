// The cloud backup section's card icons (BackupSettingsContent): cloud, upload and restore, 24-unit stroke paths.
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor as BrushColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

object CloudIcons {
    private fun strokeIcon(name: String, paths: List<String>): ImageVector {
        val builder = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
        for (d in paths) {
            builder.addPath(
                addPathNodes(d), stroke = BrushColor(Color.Black), strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round
            )
        }
        return builder.build()
    }

    private val cloudIcon: ImageVector by lazy {
        strokeIcon("cloud", listOf("M6.657 18c-2.572 0 -4.657 -2.007 -4.657 -4.483c0 -2.475 2.085 -4.482 4.657 -4.482c.393 -1.762 1.794 -3.2 3.675 -3.773c1.88 -.572 3.956 -.193 5.444 1c1.488 1.19 2.162 3.007 1.77 4.769h.99c1.913 0 3.464 1.56 3.464 3.486c0 1.927 -1.551 3.487 -3.465 3.487h-11.878"))
    }

    @JvmStatic
    fun cloud(): ImageVector = cloudIcon

    @JvmField
    val uploadIcon: Lazy<ImageVector> = lazy { strokeIcon("upload", listOf("M4 17v2a2 2 0 0 0 2 2h12a2 2 0 0 0 2 -2v-2", "M7 9l5 -5l5 5", "M12 4l0 12")) }

    /** The download arrow of IconSupplier kind 28. */
    @JvmField
    val restoreIcon: Lazy<ImageVector> = lazy { strokeIcon("restore", listOf("M4 17v2a2 2 0 0 0 2 2h12a2 2 0 0 0 2 -2v-2", "M7 11l5 5l5 -5", "M12 4l0 12")) }
}
