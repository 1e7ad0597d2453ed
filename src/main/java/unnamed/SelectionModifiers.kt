// SelectionModifiers: foundation Modifier.selectable for the decompiled Java (its Role parameter makes the real function's JVM name mangled).
package unnamed

import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object SelectionModifiers {
    @JvmStatic
    fun selectable(modifier: Modifier, selected: Boolean, enabled: Boolean, role: Any?, onClick: Function0<Unit>): Modifier =
        modifier.selectable(selected = selected, enabled = enabled, role = role as Role?, onClick = onClick)
}
