// ToggleContent: the on/off track that ConditionalContentLambda 0 shows for its flag (a switch's track and thumb, drawn plainly).
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ToggleContent {
    @JvmStatic
    @Composable
    fun Render(enabled: Boolean) {
        Box(
            Modifier.size(44.dp, 24.dp).background(if (enabled) Color(0xFF34C759) else Color(0xFFD1D1D6), RoundedCornerShape(12.dp)),
            contentAlignment = if (enabled) Alignment.CenterEnd else Alignment.CenterStart,
        ) {
            Box(Modifier.padding(2.dp).size(20.dp).background(Color.White, CircleShape))
        }
    }
}
