// Units: text-unit helpers (sp/em) the code uses, delegating to androidx.compose.ui.unit.
package unnamed

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em as composeEm
import androidx.compose.ui.unit.sp as composeSp

object Units {
    fun sp(value: Int): TextUnit = value.composeSp
    fun sp(value: Double): TextUnit = value.composeSp
    fun sp(value: Float): TextUnit = value.composeSp
    fun em(value: Double): TextUnit = value.composeEm
    fun em(value: Float): TextUnit = value.composeEm
}
