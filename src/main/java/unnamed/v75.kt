// Adapter: obfuscated `v75` is foundation's BackgroundKt (o: background(color, shape), n: background(brush)).
package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object v75 {
    @JvmStatic fun o(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
    @JvmStatic fun n(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)
}
