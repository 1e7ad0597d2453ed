// Adapter: the foundation/animation members of the decompiled code's `UiHelpers` facade (clickable, tween).
package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object UiHelpers {
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<Unit>, mask: Int): Modifier =
        ClickModifiers.clickable(modifier, enabled, onClickLabel, role, onClick, mask)

    @JvmStatic
    fun clickableWithIndication(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<Unit>, mask: Int): Modifier =
        ClickModifiers.clickable(modifier, interactionSource, indication, enabled, onClickLabel, role, onClick, mask)

    /** tween(durationMillis, delayMillis = 0, easing); mask bit 4 takes the default easing (FastOutSlowInEasing). */
    @JvmStatic
    fun <T> tween(durationMillis: Int, mask: Int, easing: Easing?): TweenSpec<T> =
        tween(durationMillis, 0, if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing)

    /** modifier.verticalScroll(rememberScrollState(initial)). */
    @JvmStatic
    fun scrollModifier(initial: Int, changed: Int, composer: Composer, modifier: Modifier): Modifier =
        modifier.verticalScroll(ScrollModifiers.rememberScrollState(initial, composer))
}
