// Adapter: the foundation member of the decompiled code's `UiUtils` facade (padding(all)).
package unnamed

import androidx.compose.ui.Modifier

object UiUtils {
    @JvmStatic fun padding(all: Float, modifier: Modifier): Modifier = Animations.paddingAll(all, modifier)
}
