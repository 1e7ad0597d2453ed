// TextUnits: the decompiled code's TextUnit value-class helpers on the packed long (isEm-impl, getValue-impl, getType, equals-impl0, toString-impl), ui-unit's TextUnit.
package unnamed

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

object TextUnits {
    @JvmStatic @JvmName("isEm") fun isEm(unit: TextUnit): Boolean = unit.isEm

    @JvmStatic @JvmName("value") fun value(unit: TextUnit): Float = unit.value

    @JvmStatic @JvmName("type") fun type(unit: TextUnit): TextUnitType = unit.type

    @JvmStatic @JvmName("equalsUnit") fun equalsUnit(a: TextUnit, b: TextUnit): Boolean = a == b

    @JvmStatic @JvmName("asString") fun asString(unit: TextUnit): String = unit.toString()

    @JvmStatic @JvmName("unspecified") fun unspecified(): TextUnit = TextUnit.Unspecified
}
