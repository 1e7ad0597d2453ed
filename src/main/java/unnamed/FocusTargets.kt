// Focus requests as the decompiled code calls them: FocusTargetNode (internal in Kotlin, so taken as Any) .requestFocus with a FocusDirection's raw int value.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusTargetNode

object FocusTargets {
    @JvmStatic fun requestFocus(node: Any, direction: Int): Boolean = (node as FocusTargetNode).requestFocus(FocusDirection(direction))
}
