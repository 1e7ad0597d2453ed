// UnitTypes: the decompiled code's TextUnitType equality helper (equals-impl0 on the packed type), ui-unit's TextUnitType.
package unnamed

import androidx.compose.ui.unit.TextUnitType

object UnitTypes {
    @JvmStatic @JvmName("same") fun same(a: TextUnitType, b: TextUnitType): Boolean = a == b
}
