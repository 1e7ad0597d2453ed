// Adapter: the decompiled code's ObservableFactory.animate, animation-core's animateDpAsState(targetValue, animationSpec, label).
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

object ObservableFactory {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun animate(targetValue: Float, animationSpec: AnimationSpec<Dp>, label: String, composer: Composer, changed: Int): State<Dp> {
        val animated: @Composable () -> State<Dp> = { animateDpAsState(Dp(targetValue), animationSpec, label) }
        return (animated as (Composer, Int) -> State<Dp>)(composer, 0)
    }
}
