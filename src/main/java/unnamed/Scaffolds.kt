// Scaffolds: the screen scaffold and panel card that ComponentsKt.screenLayout and dropdownPanel lay their content in: a full-size screen
// over the theme's background holding header, body (the rest of the height) and footer; the dropdown's card in the theme's surface.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object Scaffolds {
    @JvmField val emptyLeading: Function2<Composer, Int, Unit> = { _, _ -> }

    @JvmField val emptyTitle: Function2<Composer, Int, Unit> = { _, _ -> }

    @JvmStatic
    @Composable
    fun screen(modifier: Modifier, background: Any? = null, content: @Composable () -> Unit) {
        val colors = ThemeKt.themeColors.current as AppThemeColors
        Box(modifier.fillMaxSize().background(Color((background as? Long ?: colors.background).toULong()))) { content() }
    }

    @JvmStatic
    @Composable
    fun sections(header: ComposableLambda, body: ComposableLambda, footer: ComposableLambda) {
        Column(Modifier.fillMaxSize()) {
            header.invoke(currentComposer, 0)
            Box(Modifier.fillMaxWidth().weight(1f)) { body.invoke(currentComposer, 0) }
            footer.invoke(currentComposer, 0)
        }
    }

    @JvmStatic
    @Composable
    fun dropdownCard(progress: Animatable<*, *>, colors: AppThemeColors, content: ComposableLambda, shape: Shape) {
        Column(
            Modifier.widthIn(min = 180.dp, max = 280.dp).alpha((progress.value as Float).coerceIn(0f, 1f))
                .shadow(8.dp, shape).background(Color(colors.surface.toULong()), shape).padding(vertical = 6.dp)
        ) {
            content.invoke(currentComposer, 0)
        }
    }
}
