// ConstraintOps: the decompiled code's Constraints builders on the packed long (Constraints(minWidth, maxWidth, minHeight, maxHeight), constrain, constrainWidth/Height), ui-unit's Constraints.
package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrain
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

object ConstraintOps {
    @JvmStatic @JvmName("create") fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Constraints = Constraints(minWidth, maxWidth, minHeight, maxHeight)

    @JvmStatic @JvmName("constrain") fun constrain(constraints: Constraints, other: Constraints): Constraints = constraints.constrain(other)

    @JvmStatic @JvmName("constrainWidth") fun constrainWidth(constraints: Constraints, width: Int): Int = constraints.constrainWidth(width)

    @JvmStatic @JvmName("constrainHeight") fun constrainHeight(constraints: Constraints, height: Int): Int = constraints.constrainHeight(height)
}
