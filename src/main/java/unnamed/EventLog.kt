// EventLog: the home page's promotion status cards of PhotoStatusSection (PromoBanner.promoBanner, compact or full).
package unnamed

import androidx.compose.runtime.Composable

object EventLog {
    /** The compact promotion card: × (or a tap) closes it. */
    @JvmStatic
    @Composable
    fun localPreviewCard(promo: PromoInfo, onClose: () -> Unit) {
        PromoBanner.promoBanner(promo, true, { onClose() }, { onClose() }, null)
    }

    /** The full promotion card: a tap opens it, × closes it. */
    @JvmStatic
    @Composable
    fun customPreviewCard(promo: PromoInfo, onClick: () -> Unit, onClose: () -> Unit) {
        PromoBanner.promoBanner(promo, false, { onClick() }, { onClose() }, null)
    }
}
