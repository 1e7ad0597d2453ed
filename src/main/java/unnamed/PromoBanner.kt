// The promotion card of the profile and home pages: the promotion's image (fetched by SuspendTask2 21) under its own texts, unless hideOverlayText says the image carries them; a tap runs the primary action, or first shows the promotion's dialog (dialogTitle, dialogBody) whose button runs it; a dismissible one has a close mark.
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

object PromoBanner {
    @JvmStatic
    @Composable
    fun promoBanner(promo: PromoInfo?, compact: Boolean, onPrimary: Function1<Any?, Any?>, onSecondary: Function1<Any?, Any?>, modifier: Modifier?) {
        promoCard(promo, compact, onPrimary, onSecondary, modifier, TextStyle.Default)
    }

    /** The card with its texts in the given style (the home page passes the theme's). */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun promoCard(promo: PromoInfo?, compact: Boolean, onPrimary: Function1<Any?, Any?>, onSecondary: Function1<Any?, Any?>, modifier: Modifier?, text: TextStyle) {
        if (promo == null) return
        val context = LocalContext.current
        val image by produceState<Bitmap?>(null, promo, SuspendTask2(promo, context, null, 21) as suspend ProduceStateScope<Bitmap?>.() -> Unit)
        var dialogShown by remember(promo) { mutableStateOf(false) }
        val hasDialog = !promo.dialogTitle.isNullOrBlank() || !promo.dialogBody.isNullOrBlank()
        Row((modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = if (compact) 4.dp else 8.dp)) {
            Box(Modifier.weight(1f).clickable { if (hasDialog) dialogShown = true else onPrimary.invoke(promo) }) {
                image?.let { Image(it.asImageBitmap(), null, Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth) }
                if (image == null || !promo.hideOverlayText) Column {
                    if (promo.badge != null) BasicText(promo.badge, style = text)
                    BasicText(promo.title ?: "", style = text)
                    if (!compact && promo.subtitle != null) BasicText(promo.subtitle, style = text)
                    if (promo.actionLabel != null) BasicText(promo.actionLabel, style = text)
                }
            }
            if (promo.dismissible) BasicText("×", Modifier.clickable { onSecondary.invoke(promo) }.padding(8.dp), text)
        }
        if (dialogShown) {
            val close = { dialogShown = false }
            val body: @Composable ColumnScope.() -> Unit = {
                if (!promo.dialogTitle.isNullOrBlank()) pageHeader(promo.dialogTitle, null, false, currentComposer, 0, 6)
                if (!promo.dialogBody.isNullOrBlank()) AppControls.bodyText(promo.dialogBody)
                AppControls.button(promo.actionLabel) { close(); onPrimary.invoke(promo) }
            }
            Dialogs.show(close, null, null, false, { composer: Composer, _: Int -> cardColumn(null, body as ComposableLambda, composer, 48, 1) }, currentComposer, 0, 14)
        }
    }
}
