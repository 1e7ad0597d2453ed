// Adapter: the decompiled code's `EmptyKey.inset`, foundation-layout's padding(all).
package unnamed

import androidx.compose.ui.Modifier

object EmptyKey {
    @JvmStatic fun inset(all: Float, modifier: Modifier): Modifier = Animations.paddingAll(all, modifier)
}
