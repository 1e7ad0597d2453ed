// AppHelpers: app composables that the decompiled screens call; tierCard is one membership tier row of the export summary card.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object AppHelpers {
    /** The merge screen's square flag (MergeScreenState.isSquare): the param card is laid out square. */
    @JvmStatic
    fun hasPlaceSlot(settings: LiquidMergeSettings): Boolean = settings.paramLayout == CardFormat.Square

    @JvmStatic
    @Composable
    fun tierCard(label: String, tier: String, member: Boolean, palette: AppThemeColors) {
        val accent = Color(palette.accent.toULong())
        Column(
            Modifier.fillMaxWidth()
                .background(if (member) accent.copy(alpha = 0.12f) else Color(palette.surface.toULong()), RoundedCornerShape(12.dp))
                .padding(horizontal = 12.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            BasicText(label, style = TextStyle(color = if (member) accent else Color(palette.secondary.toULong()), fontSize = 13.sp, fontWeight = FontWeight.SemiBold))
            BasicText(tier, style = TextStyle(color = Color(palette.onBackground.toULong()), fontSize = 12.sp))
        }
    }
}
