// StampRenderer: StampContent 0's stamp: the city's name (its landmark stamp's title) in the given tint, which fades for a guest.
package unnamed

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object StampRenderer {
    @JvmStatic
    @Composable
    fun render(landmark: StampLandmark?, title: String, tint: Long) {
        BasicText(title, style = TextStyle(color = Color(tint.toULong()), fontSize = 15.sp, fontWeight = FontWeight.Bold))
    }
}
