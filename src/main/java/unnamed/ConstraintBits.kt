// ConstraintBits: the decompiled code's Constraints value-class getters on the packed long (hasFixedWidth/Height, min/maxWidth/Height), ui-unit's Constraints.
package unnamed

import androidx.compose.ui.unit.Constraints

object ConstraintBits {
    @JvmStatic @JvmName("hasFixedWidth") fun hasFixedWidth(constraints: Constraints): Boolean = constraints.hasFixedWidth

    @JvmStatic @JvmName("hasFixedHeight") fun hasFixedHeight(constraints: Constraints): Boolean = constraints.hasFixedHeight

    @JvmStatic @JvmName("minWidth") fun minWidth(constraints: Constraints): Int = constraints.minWidth

    @JvmStatic @JvmName("maxWidth") fun maxWidth(constraints: Constraints): Int = constraints.maxWidth

    @JvmStatic @JvmName("minHeight") fun minHeight(constraints: Constraints): Int = constraints.minHeight

    @JvmStatic @JvmName("maxHeight") fun maxHeight(constraints: Constraints): Int = constraints.maxHeight
}
