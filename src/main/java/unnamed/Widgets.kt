// Adapter: the foundation members of the decompiled code's `Widgets` facade (padding and BasicText), delegating through Animations.
package unnamed

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

object Widgets {
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = Animations.paddingSymmetric(modifier, horizontal, vertical)
    @JvmStatic fun paddingAll(all: Float, modifier: Modifier): Modifier = Animations.paddingAll(all, modifier)
    @JvmStatic fun paddingDefaulted(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = Animations.paddingSymmetric(modifier, horizontal, vertical, mask)

    @JvmStatic
    fun text(text: String, modifier: Modifier?, style: TextStyle?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, autoSize: TextAutoSize?, composer: Composer, changed: Int, default: Int) =
        Animations.text(text, modifier, style, overflow, softWrap, maxLines, minLines, autoSize, composer, changed, default)
}
