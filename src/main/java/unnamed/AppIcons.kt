// The app's stroke icons (24-unit tabler-style paths from IconSupplier, and plain shapes for the help sheet's rows) as lazily built ImageVectors.
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor as BrushColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

object AppIcons {
    @Suppress("UNCHECKED_CAST")
    private fun strokeIcon(name: String, kind: Int): ImageVector = strokeIcon(name, IconSupplier(kind).invoke() as List<String>)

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

    /** Chevron down. */
    @JvmField val expandedArrow: Lazy<ImageVector> = lazy { strokeIcon("expandedArrow", 27) }

    /** Chevron right. */
    @JvmField val collapsedArrow: Lazy<ImageVector> = lazy { strokeIcon("collapsedArrow", 26) }

    /** An arrow up out of a photo frame (提交适配样本). */
    @JvmField val uploadSampleIcon: Lazy<ImageVector> = lazy { strokeIcon("uploadSample", listOf("M4 8v11h16v-11", "M12 15v-11", "M8 8l4 -4l4 4")) }

    private val diagnostics: ImageVector by lazy { strokeIcon("diagnostics", listOf("M3 12h4l3 -7l4 14l3 -7h4")) }

    /** A pulse line (上传最近诊断). */
    @JvmStatic fun diagnosticsIcon(): ImageVector = diagnostics

    /** An arrow down into a tray (导出运行日志). */
    @JvmField val exportIcon: Lazy<ImageVector> = lazy { strokeIcon("export", listOf("M12 4v11", "M8 11l4 4l4 -4", "M4 16v4h16v-4")) }

    /** An arrow up out of a tray (上传运行日志). */
    @JvmField val uploadLogIcon: Lazy<ImageVector> = lazy { strokeIcon("uploadLog", listOf("M12 15v-11", "M8 8l4 -4l4 4", "M4 16v4h16v-4")) }

    private val backArrow: ImageVector by lazy { strokeIcon("back", listOf("M15 6l-6 6l6 6")) }

    /** Chevron left (ComponentsKt.topBar's back button). */
    @JvmStatic fun back(): ImageVector = backArrow

    /** Three dots (ComponentsKt.topBar's more button). */
    @JvmField val more: Lazy<ImageVector> = lazy { strokeIcon("more", listOf("M5 12h.01", "M12 12h.01", "M19 12h.01")) }

    /** A check mark (ComposeHelpersKt.CheckRow's ticked box). */
    @JvmField val check: Lazy<ImageVector> = lazy { strokeIcon("check", listOf("M5 12l5 5l10 -10")) }
}
