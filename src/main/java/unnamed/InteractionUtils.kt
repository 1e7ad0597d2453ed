// Adapter: the decompiled code's InteractionUtils facade (animation-core tween, foundation clickable).
package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.ui.Modifier

object InteractionUtils {
    @JvmStatic
    fun <T> tween(durationMillis: Int, mask: Int, easing: Easing?): TweenSpec<T> = UiHelpers.tween(durationMillis, mask, easing)

    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<Unit>, mask: Int): Modifier =
        ClickModifiers.clickable(modifier, enabled, onClickLabel, role, onClick, mask)
}
