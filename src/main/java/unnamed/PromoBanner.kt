// The promotion card of the profile page: the promotion's own texts, a tap runs the primary action, a dismissible one has a close mark.
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PromoBanner {
    @JvmStatic
    @Composable
    fun promoBanner(promo: PromoInfo?, compact: Boolean, onPrimary: Function1<Any?, Any?>, onSecondary: Function1<Any?, Any?>, modifier: Modifier?) {
        if (promo == null) return
        Row((modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = if (compact) 4.dp else 8.dp)) {
            Column(Modifier.weight(1f).clickable { onPrimary.invoke(promo) }) {
                if (promo.badge != null) BasicText(promo.badge)
                BasicText(promo.title ?: "")
                if (!compact && promo.subtitle != null) BasicText(promo.subtitle)
                if (promo.actionLabel != null) BasicText(promo.actionLabel)
            }
            if (promo.dismissible) BasicText("×", Modifier.clickable { onSecondary.invoke(promo) }.padding(8.dp))
        }
    }
}
