// Content of MembershipUi.BenefitsSection: the first `shown` entries of MembershipUi.plans as rows (icon, title, description, free and member allowance).
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class BenefitsContentLambda(
    @JvmField val shown: MutableIntState,
    @JvmField val accent: Long,
    @JvmField val theme: AppThemeColors,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val content = @Composable {
            val plans = MembershipUi.plans
            val count = minOf(shown.intValue, plans.size)
            for (i in 0 until count) {
                val offer = plans[i] as MembershipOffer
                key(offer.title) { BenefitRow(offer) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    @Composable
    private fun BenefitRow(offer: MembershipOffer) {
        val textColor = Color(theme.ripple.toULong())
        val mutedColor = Color(theme.selection.toULong())
        val accentColor = Color(accent.toULong())
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            IconKit.icon(offer.icon, accent, 22.0f, null, androidx.compose.runtime.currentComposer, 0, 8)
            Column(Modifier.weight(1f)) {
                BasicText(offer.title, style = TextStyle(color = textColor, fontSize = 14.sp, fontWeight = FontWeight.SemiBold))
                if (offer.description != null) {
                    BasicText(offer.description, style = TextStyle(color = mutedColor, fontSize = 12.sp))
                }
            }
            Column(horizontalAlignment = Alignment.End) {
                BasicText(offer.freeAllowance, style = TextStyle(color = mutedColor, fontSize = 12.sp, textAlign = TextAlign.End))
                BasicText(offer.memberAllowance, style = TextStyle(color = accentColor, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.End))
            }
        }
    }
}
