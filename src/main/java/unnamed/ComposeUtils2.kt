// Java entry to the Compose members Java cannot reach (value-class constants and a @PublishedApi check) that the code calls through ComposeUtils2;
// the activity detail dialog (slotContent: ComposeSlot 0 in a dialog) and the video panel's layer and box (VideoUiHelpers.VideoPanel).
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.window.DialogProperties

object ComposeUtils2 {
    @JvmField
    val horizontalSides: Int = WindowInsetsSides.Horizontal.hashCode()

    @JvmStatic
    fun checkArithmetic(a: Long) {
        require(a and 0xFF00000000L != 0L) { "Cannot perform operation for Unspecified type." }
    }

    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    @JvmStatic
    fun slotContent(activity: EventInfo, onDismiss: () -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1130422045)
        var dirty = if ((changed and 6) == 0) (if (composer.changed(activity)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(onDismiss)) 32 else 16)
        }
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            ThemeColumnSection(onDismiss, DialogProperties(), composableLambdaInstance(-1858522110, true, ComposeSlot(activity, onDismiss)), composer, 48)
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.updateScope(ComposeSlot(activity, onDismiss, 1) as (Composer, Int) -> Unit)
    }

    @JvmStatic
    fun videoPanel(modifier: Modifier, clipped: Boolean, content: ComposableLambda, composer: Composer) {
        compose(composer) {
            val layer = rememberGraphicsLayer()
            val renderer = remember(layer) { LayerEffectRenderer(layer) { scope: Any? -> (scope as ContentDrawScope).drawContent() } }
            Box(if (clipped) modifier.clipToBounds() else modifier) {
                content.invoke(renderer, null, currentComposer, 0)
            }
        }
    }
}
