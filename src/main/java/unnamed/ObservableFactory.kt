// ObservableFactory: a size that animates to its target in dp (the liquid-merge stage's width and height, ScreenContent 6).
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object ObservableFactory {
    @JvmStatic
    @Composable
    fun animate(target: Float, spec: AnimationSpec<Dp>, label: String): State<Dp> = animateDpAsState(target.dp, spec, label)
}
