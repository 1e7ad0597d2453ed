// The media page kit's TextStyle builder: TextLook(...) is the TextStyle constructor with a defaults mask, derive is TextStyleSpec.copy.
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

object TextLook {
    /** TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, shadow, textAlign, lineHeight); mask bits 1, 2, 4, 32, 128, 8192, 32768, 131072 take the defaults. */
    @JvmStatic
    operator fun invoke(color: Long, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, shadow: Shadow?, textAlign: Int, lineHeight: TextUnit, mask: Int): TextStyle =
        TextStyle(
            color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
            fontSize = if (mask and 2 != 0) TextUnit.Unspecified else fontSize,
            fontWeight = if (mask and 4 != 0) null else fontWeight,
            fontFamily = if (mask and 32 != 0) null else fontFamily,
            letterSpacing = if (mask and 128 != 0) TextUnit.Unspecified else TextStyleSpec.textUnit(letterSpacing),
            shadow = if (mask and 8192 != 0) null else shadow,
            textAlign = if (mask and 32768 != 0) androidx.compose.ui.text.style.TextAlign.Unspecified else TextStyleSpec.textAlign(textAlign),
            lineHeight = if (mask and 131072 != 0) TextUnit.Unspecified else lineHeight,
        )

    /** The same with the line height left to its default (passed as 0L). */
    @JvmStatic
    operator fun invoke(color: Long, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, shadow: Shadow?, textAlign: Int, lineHeight: Long, mask: Int): TextStyle =
        invoke(color, fontSize, fontWeight, fontFamily, letterSpacing, shadow, textAlign, TextStyleSpec.textUnit(lineHeight), mask)

    /** style.copy(color, fontSize, fontWeight, lineHeight, shadow) with the defaults mask. */
    @JvmStatic
    fun derive(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, lineHeight: Long, shadow: Shadow?, mask: Int): TextStyle =
        TextStyleSpec.copy(style, color, fontSize, fontWeight, lineHeight, shadow, mask)
}
