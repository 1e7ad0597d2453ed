// ThemedLambda: a themed leading icon of a menu row; kind 16 is the music row's (ComposableLambda3 kind 2), a plain accent disc.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class ThemedLambda(@JvmField val kind: Int, @JvmField val colors: AppThemeColors) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val icon = @Composable { Box(Modifier.size(28.dp).background(Color(colors.accent.toULong()), CircleShape)) } as (Composer, Int) -> Unit
        icon(composer, 1)
    }
}
