// Card: the app's card dialog (Card.card), a Compose Dialog around a Column holding the content lambda.
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.currentStateAsState
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

object Card {
    /** An item card's press state (UiHelpersKt.renderItemCard): its interaction source and the indication drawn on press. */
    @Composable
    @JvmStatic
    fun rememberCardPadding(radius: Float): Pair<MutableInteractionSource, Indication> {
        val source = remember { MutableInteractionSource() }
        return source to LocalIndication.current
    }

    /** An item card shrinks a little while pressed. */
    @Composable
    @JvmStatic
    fun cardModifier(modifier: Modifier, source: MutableInteractionSource): Modifier {
        val pressed by source.collectIsPressedAsState()
        val scale = if (pressed) 0.98f else 1f
        return modifier.graphicsLayer(scaleX = scale, scaleY = scale)
    }

    @JvmField
    val enabledLocal: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { true }

    @Composable
    @JvmStatic
    fun isEnabled(): Boolean {
        val state by LocalLifecycleOwner.current.lifecycle.currentStateAsState()
        return state.isAtLeast(Lifecycle.State.RESUMED)
    }

    @Composable
    @JvmStatic
    fun card(onDismiss: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
        Dialog(onDismissRequest = onDismiss) {
            Column(content = content)
        }
    }

    /** Whether the page's back handler is on (the account page reads it for its BackHandler). */
    @JvmField
    val localBackEnabled: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { true }

    /** The app's bottom sheet: PaymentLayouts.modalBottomSheet, with default dialog properties when none are given. */
    @JvmStatic
    fun modalSheet(onDismiss: Function0<*>, properties: DialogProperties?, containerColor: Any?, flag: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int) {
        PaymentLayouts.modalBottomSheet(onDismiss, properties ?: DialogProperties(), containerColor, flag, content, composer, changed, defaults)
    }

    /** A progress card with its text (the import panel while it works, LivePreviewRenderer 2). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun show(text: String, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { AppControls.noticeCard(text, true) }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
