// Adapter: the foundation members of the decompiled code's `CompositionPolicy` facade (BasicText, padding), delegating through Animations; and parameterInput, the parameter panel's order of date and place.
package unnamed

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

object CompositionPolicy {
    @JvmStatic
    fun c(text: String, modifier: Modifier?, style: TextStyle?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, autoSize: TextAutoSize?, composer: Composer, changed: Int, default: Int) =
        Animations.text(text, modifier, style, overflow, softWrap, maxLines, minLines, autoSize, composer, changed, default)

    @JvmStatic
    fun text(text: String, modifier: Modifier?, style: TextStyle?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, autoSize: TextAutoSize?, composer: Composer, changed: Int, default: Int) =
        Animations.text(text, modifier, style, overflow, softWrap, maxLines, minLines, autoSize, composer, changed, default)

    @JvmStatic
    fun basicText(text: String, modifier: Modifier?, style: TextStyle?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, autoSize: TextAutoSize?, composer: Composer, changed: Int, default: Int) =
        Animations.text(text, modifier, style, overflow, softWrap, maxLines, minLines, autoSize, composer, changed, default)

    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = Animations.paddingSymmetric(modifier, horizontal, vertical)
    @JvmStatic fun paddingDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = Animations.paddingSymmetric(modifier, horizontal, vertical, mask)
    @JvmStatic fun paddingOf(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = Animations.paddingSymmetric(modifier, horizontal, vertical, mask)
    @JvmStatic fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = Animations.paddingEdges(modifier, start, top, end, bottom, mask)
    @JvmStatic fun u0(all: Float, modifier: Modifier): Modifier = Animations.paddingAll(all, modifier)
    @JvmStatic fun w0(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = Animations.paddingSymmetric(modifier, horizontal, vertical, mask)
    @JvmStatic fun y0(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = Animations.paddingEdges(modifier, start, top, end, bottom, mask)

    /** The order of date and place on the parameter line, offered while both are shown ([holder] keeps the panel's settings): [onPrevious] the date first, [onNext] the place first. */
    @JvmStatic
    @Composable
    fun parameterInput(holder: ContextHolder2, disabled: Boolean, noLeadingIcon: Boolean, suggestionCount: Int, lineCount: Int, onPrevious: () -> Unit, onNext: () -> Unit, onPending: (Any?) -> Unit) {
        val parameters = (holder.value as WatermarkSettings).parameterSettings
        if (parameters.showsDateAndLocation()) {
            AppControls.button("日期在前", !disabled, secondary = parameters.locationFirst, onClick = onPrevious)
            AppControls.button("地点在前", !disabled, secondary = !parameters.locationFirst, onClick = onNext)
        }
    }
}
