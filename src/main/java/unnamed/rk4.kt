// Adapter: obfuscated `rk4.h0` is foundation's toggleable(value, enabled, role, onValueChange).
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object rk4 {
    @JvmStatic
    fun h0(modifier: Modifier, value: Boolean, enabled: Boolean, role: Role?, onValueChange: Function1<Boolean, Unit>): Modifier =
        UiFactories.toggleable(modifier, value, enabled, role, onValueChange)
}
