// Modifier.semantics / clearAndSetSemantics (default mergeDescendants) as the decompiled code calls them.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

object SemanticsModifiers {
    @JvmStatic
    fun semantics(modifier: Modifier, properties: (SemanticsPropertyReceiver) -> Unit): Modifier = modifier.semantics(properties = properties)

    @JvmStatic
    fun clearAndSetSemantics(modifier: Modifier, properties: (SemanticsPropertyReceiver) -> Unit): Modifier = modifier.clearAndSetSemantics(properties)

    @JvmStatic
    fun setRole(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = RoleValue.box(role)!!
    }
}
