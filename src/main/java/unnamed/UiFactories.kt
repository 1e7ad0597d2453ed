// Adapter: the decompiled code's UiFactories facade (animation-core Animatable, foundation toggleable).
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object UiFactories {
    @JvmStatic
    fun animatable(initialValue: Float, visibilityThreshold: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue, visibilityThreshold)

    @JvmStatic
    fun toggleable(modifier: Modifier, value: Boolean, enabled: Boolean, role: Any?, onValueChange: Function1<Boolean, Unit>): Modifier =
        modifier.toggleable(value = value, enabled = enabled, role = role as Role?, interactionSource = null, onValueChange = onValueChange)
}
