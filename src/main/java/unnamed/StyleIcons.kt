// StyleIcons: the icons of the glass page's style options (StylePickerContent), as plain placeholder outline shapes like Icons'.
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

object StyleIcons {
    private val bigCover by lazy { Icons.outline("bigCover", "M4 4h16v16H4z", "M8 16l3 -4l2 3l3 -4") }
    private val sweep by lazy { Icons.outline("sweep", "M4 12h16", "M14 6l6 6l-6 6") }
    private val calligraphy by lazy { Icons.outline("calligraphy", "M4 18c4 -8 8 -12 16 -14", "M4 18h8") }
    private val capsule by lazy { Icons.outline("capsule", "M7 8h10a4 4 0 0 1 0 8H7a4 4 0 0 1 0 -8z") }
    private val menu by lazy { Icons.outline("menu", "M5 6h14", "M5 12h14", "M5 18h14") }

    @JvmField val stepIcon: Lazy<ImageVector> = lazy { Icons.outline("step", "M4 18h5v-5h5v-5h6") }
    @JvmField val clearMistIcon: Lazy<ImageVector> = lazy { Icons.outline("clearMist", "M4 9h16", "M4 13h16", "M4 17h10") }
    @JvmField val secondKindIcon: Lazy<ImageVector> = lazy { Icons.outline("logoCapsule", "M4 8h16v8H4z", "M7 12h2") }
    @JvmField val thirdKindIcon: Lazy<ImageVector> = lazy { Icons.outline("stack", "M6 6h12v4H6z", "M6 14h12v4H6z") }
    @JvmField val eighthKindIcon: Lazy<ImageVector> = lazy { Icons.outline("column", "M6 4h4v16H6z", "M14 4h4v16h-4z") }

    @JvmStatic fun musicCoverIcon(): ImageVector = Icons.music()
    @JvmStatic fun bigCoverIcon(): ImageVector = bigCover
    @JvmStatic fun sweepIcon(): ImageVector = sweep
    @JvmStatic fun fusionIcon(): ImageVector = Icons.fluid.value
    @JvmStatic fun calligraphyIcon(): ImageVector = calligraphy
    @JvmStatic fun fifthKindIcon(): ImageVector = capsule
    @JvmStatic fun seventhKindIcon(): ImageVector = menu
}
