// Stands for material's LocalContentColor (the material artifacts are not served by the registry).
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

object ContentColorLocals {
    @JvmField val contentColor: ProvidableCompositionLocal<Color> = compositionLocalOf { Color.Black }
}
