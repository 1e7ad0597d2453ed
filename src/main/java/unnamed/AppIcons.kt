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

    /** A person in a circle (the account's first sign-in row). */
    @JvmField val primaryIcon: Lazy<ImageVector> = lazy { strokeIcon("primary", listOf("M12 12m-9 0a9 9 0 1 0 18 0a9 9 0 1 0 -18 0", "M12 10m-3 0a3 3 0 1 0 6 0a3 3 0 1 0 -6 0", "M6.2 18.8a6 6 0 0 1 11.6 0")) }

    /** A key (the account's second sign-in row). */
    @JvmField val secondaryIcon: Lazy<ImageVector> = lazy { strokeIcon("secondary", listOf("M8 15m-4 0a4 4 0 1 0 8 0a4 4 0 1 0 -8 0", "M10.8 12.2l8.2 -8.2", "M16 7l2 2")) }

    /** A check mark (a badge's mark). */
    @JvmField val badgeIcon: Lazy<ImageVector> = lazy { strokeIcon("badge", listOf("M5 12l5 5l10 -10")) }

    /** A triangle with an exclamation mark (a notice's warning). */
    @JvmField val warningIcon: Lazy<ImageVector> = lazy { strokeIcon("warning", listOf("M12 9v4", "M10.363 3.591l-8.106 13.534a1.914 1.914 0 0 0 1.636 2.871h16.214a1.914 1.914 0 0 0 1.636 -2.87l-8.106 -13.536a1.914 1.914 0 0 0 -3.274 0z", "M12 16h.01")) }
    private val backArrow: ImageVector by lazy { strokeIcon("back", listOf("M15 6l-6 6l6 6")) }

    /** Chevron left (ComponentsKt.topBar's back button). */
    @JvmStatic fun back(): ImageVector = backArrow

    /** Three dots (ComponentsKt.topBar's more button). */
    @JvmField val more: Lazy<ImageVector> = lazy { strokeIcon("more", listOf("M5 12h.01", "M12 12h.01", "M19 12h.01")) }

    /** Two arrows round (my shares' 刷新, ShareAndMotionUtils.refreshIcon). */
    @JvmField val refreshIcon: Lazy<ImageVector> = lazy { strokeIcon("refresh", listOf("M20 11a8.1 8.1 0 0 0 -15.5 -2m-.5 -4v4h4", "M4 13a8.1 8.1 0 0 0 15.5 2m.5 4v-4h-4")) }

    /** Pause and play (a Live item's 暂停 / 播放 Live, LivePreviewRenderer 3). */
    @JvmField val pauseIcon: Lazy<ImageVector> = lazy { strokeIcon("pause", listOf("M7 5h3v14h-3z", "M14 5h3v14h-3z")) }
    @JvmField val playIcon: Lazy<ImageVector> = lazy { strokeIcon("play", listOf("M7 4v16l13 -8z")) }
    private val lightLogo: ImageVector by lazy { strokeIcon("lightLogo", listOf("M12 12m-4 0a4 4 0 1 0 8 0a4 4 0 1 0 -8 0", "M3 12h1m8 -9v1m8 8h1m-9 8v1")) }
    private val darkLogo: ImageVector by lazy { strokeIcon("darkLogo", listOf("M12 3c.132 0 .263 0 .393 0a7.5 7.5 0 0 0 7.92 12.446a9 9 0 1 1 -8.313 -12.454z")) }

    /** A logo row's icon without a picture, by the logo's template (LivePreviewRenderer 1): a sun for light, a moon for dark. */
    @JvmStatic fun lightTint(): ImageVector = lightLogo
    @JvmStatic fun darkTint(): ImageVector = darkLogo
    /** A check mark (ComposeHelpersKt.CheckRow's ticked box). */
    @JvmField val check: Lazy<ImageVector> = lazy { strokeIcon("check", listOf("M5 12l5 5l10 -10")) }
    /** A pencil (the nickname dialog's header, ComposeRenderLambda 1). */
    @JvmField val editIcon: Lazy<ImageVector> = lazy { strokeIcon("edit", listOf("M4 20h4l10.5 -10.5a2.828 2.828 0 1 0 -4 -4l-10.5 10.5v4", "M13.5 6.5l4 4")) }
    private val clear: ImageVector by lazy { strokeIcon("clear", listOf("M18 6l-12 12", "M6 6l12 12")) }
    /** A cross (the nickname field's clear button). */
    @JvmStatic fun clearIcon(): ImageVector = clear
    /** Concentric circles (the Live photo card of the sample form, ComposeRenderLambda 4). */
    @JvmField val liveIcon: Lazy<ImageVector> = lazy { strokeIcon("live", listOf("M12 12m-1 0a1 1 0 1 0 2 0a1 1 0 1 0 -2 0", "M12 12m-5 0a5 5 0 1 0 10 0a5 5 0 1 0 -10 0", "M12 12m-9 0a9 9 0 1 0 18 0a9 9 0 1 0 -18 0")) }
    /** A palette (the theme preview's card, ComposeScreenLambda 1). */
    @JvmField val paletteIcon: Lazy<ImageVector> = lazy { strokeIcon("palette", listOf("M12 21a9 9 0 0 1 0 -18c4.97 0 9 3.582 9 8c0 1.06 -.474 2.078 -1.318 2.828c-.844 .75 -1.989 1.172 -3.182 1.172h-2.5a2 2 0 0 0 -1 3.75a1.3 1.3 0 0 1 -1 2.25", "M8.5 10.5m-1 0a1 1 0 1 0 2 0a1 1 0 1 0 -2 0", "M12.5 7.5m-1 0a1 1 0 1 0 2 0a1 1 0 1 0 -2 0", "M16.5 10.5m-1 0a1 1 0 1 0 2 0a1 1 0 1 0 -2 0")) }
    @JvmField val addPhotoIcon: Lazy<ImageVector> = lazy { strokeIcon("addPhoto", listOf("M15 8h.01", "M12.5 21h-6.5a3 3 0 0 1 -3 -3v-12a3 3 0 0 1 3 -3h12a3 3 0 0 1 3 3v6.5", "M3 16l5 -5c.928 -.893 2.072 -.893 3 0l4 4", "M14 14l1 -1c.67 -.644 1.45 -.824 2.182 -.54", "M16 19h6", "M19 16v6")) }
}
