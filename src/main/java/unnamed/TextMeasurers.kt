// TextMeasurer.measure and TextUnit (packed long) helpers as the decompiled text-layout code calls them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.pack
import androidx.compose.ui.unit.isUnspecified

object TextMeasurers {
    private val overflows = listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible, TextOverflow.StartEllipsis, TextOverflow.MiddleEllipsis)

    /** TextMeasurer.measure(text, style, overflow, softWrap, maxLines, constraints) with its own fallback direction, density and fonts. */
    @JvmStatic
    fun measure(measurer: TextMeasurer, text: String, style: TextStyle, maxLines: Int, softWrap: Boolean, overflow: Int, constraints: Long): TextLayoutResult =
        measurer.measure(AnnotatedString(text), style, overflows.firstOrNull { it.hashCode() == overflow } ?: TextOverflow.Clip, softWrap, maxLines, constraints = Constraints(constraints))

    /** TextUnit from its value and its unit type bits. */
    @JvmStatic fun packUnit(value: Float, unitType: Long): Long = pack(unitType, value).packedValue
    @JvmStatic fun unitValue(unit: Long): Float = TextUnit(unit).value
    @JvmStatic fun checkArithmetic(unit: Long) {
        require(!TextUnit(unit).isUnspecified) { "Cannot perform operation for Unspecified type." }
    }

    /** TextLayoutResult.size packed as width (high 32 bits) and height (low 32 bits). */
    @JvmStatic fun size(result: TextLayoutResult): Long = (result.size.width.toLong() shl 32) or (result.size.height.toLong() and 0xFFFFFFFFL)
}
