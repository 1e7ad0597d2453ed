// TextUnit (packed long) equality, unit types and text form as the decompiled TextIndent calls them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

object TextUnitUtils {
    @JvmField val TYPES: Array<TextUnitType> = arrayOf(TextUnitType.Unspecified, TextUnitType.Sp, TextUnitType.Em)
    @JvmStatic fun equalUnits(a: Long, b: Long): Boolean = TextUnit(a) == TextUnit(b)
    @JvmStatic fun format(unit: Long): String = TextUnit(unit).toString()
}
