// Adapter: obfuscated `u95`'s animation-core and foundation members (L0 tween; P, Q clickable).
package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

object u95 {
    @JvmStatic
    fun <T> L0(durationMillis: Int, mask: Int, easing: Easing?): TweenSpec<T> = UiHelpers.tween(durationMillis, mask, easing)

    @JvmStatic
    fun P(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<Unit>, mask: Int): Modifier =
        ClickModifiers.clickable(modifier, interactionSource, indication, enabled, onClickLabel, role, onClick, mask)

    @JvmStatic
    fun Q(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<Unit>, mask: Int): Modifier =
        ClickModifiers.clickable(modifier, enabled, onClickLabel, role, onClick, mask)
}
