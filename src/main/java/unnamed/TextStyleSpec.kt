// Compose TextStyle built and copied from the packed values and defaults mask that the decompiled code passes.
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

object TextStyleSpec {
    @JvmStatic
    fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
        0x100000000L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)
        0x200000000L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Em)
        else -> TextUnit.Unspecified
    }

    @JvmStatic
    fun textAlign(value: Int): TextAlign = TextAlign.values().firstOrNull { it.hashCode() == value } ?: TextAlign.Unspecified

    /** TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, shadow, textAlign, lineHeight) with the defaults mask. */
    @JvmStatic
    fun create(color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, shadow: Shadow?, textAlign: Int, lineHeight: Long, mask: Int): TextStyle =
        TextStyle(
            color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
            fontSize = if (mask and 2 != 0) TextUnit.Unspecified else textUnit(fontSize),
            fontWeight = if (mask and 4 != 0) null else fontWeight,
            fontFamily = if (mask and 32 != 0) null else fontFamily,
            letterSpacing = if (mask and 128 != 0) TextUnit.Unspecified else textUnit(letterSpacing),
            shadow = if (mask and 8192 != 0) null else shadow,
            textAlign = if (mask and 32768 != 0) TextAlign.Unspecified else textAlign(textAlign),
            lineHeight = if (mask and 131072 != 0) TextUnit.Unspecified else textUnit(lineHeight),
        )

    /** style.copy(color, fontSize, fontWeight, lineHeight, shadow) with the defaults mask. */
    @JvmStatic
    fun copy(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, lineHeight: Long, shadow: Shadow?, mask: Int): TextStyle =
        style.copy(
            color = if (mask and 1 != 0) style.color else Color(color.toULong()),
            fontSize = if (mask and 2 != 0) style.fontSize else textUnit(fontSize),
            fontWeight = if (mask and 4 != 0) style.fontWeight else fontWeight,
            shadow = if (mask and 8192 != 0) style.shadow else shadow,
            lineHeight = if (mask and 131072 != 0) style.lineHeight else textUnit(lineHeight),
        )

    @JvmStatic
    fun create(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, lineHeight: Long, shadow: Shadow?, mask: Int): TextStyle =
        copy(style, color, fontSize, fontWeight, lineHeight, shadow, mask)

    @JvmStatic
    fun of(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, lineHeight: Long, shadow: Shadow?, mask: Int): TextStyle =
        copy(style, color, fontSize, fontWeight, lineHeight, shadow, mask)

    /** TextStyle(color, fontSize, fontWeight, fontFamily, lineHeight, shadow) for the given weight. */
    @JvmStatic
    fun of(fontWeight: FontWeight?, color: Long, fontSize: Long, fontFamily: FontFamily?, lineHeight: Long, shadow: Shadow?, mask: Int): TextStyle =
        TextStyle(color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()), fontSize = if (mask and 2 != 0) TextUnit.Unspecified else textUnit(fontSize), fontWeight = fontWeight, fontFamily = if (mask and 32 != 0) null else fontFamily, lineHeight = if (mask and 131072 != 0) TextUnit.Unspecified else textUnit(lineHeight), shadow = if (mask and 8192 != 0) null else shadow)

    @JvmStatic
    fun copyWithColor(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, lineHeight: Long, shadow: Shadow?, mask: Int): TextStyle =
        copy(style, color, fontSize, fontWeight, lineHeight, shadow, mask)

    /** TextStyle(brush, fontSize, fontWeight, fontFamily, lineHeight): the brush-painted text style. */
    @JvmStatic
    fun brushStyle(brush: androidx.compose.ui.graphics.Brush?, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, lineHeight: Long): TextStyle =
        TextStyle(brush = brush, fontSize = textUnit(fontSize), fontWeight = fontWeight, fontFamily = fontFamily, lineHeight = textUnit(lineHeight))
}
