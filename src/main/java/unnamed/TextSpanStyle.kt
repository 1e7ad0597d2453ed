// Compose SpanStyle built from the full argument list and defaults mask that the decompiled code passes.
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

object TextSpanStyle {
    private fun set(mask: Int, bit: Int) = mask and bit != 0

    @JvmStatic
    @JvmName("create")
    fun create(color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?, fontFamily: FontFamily?,
               fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShift?, textGeometricTransform: TextGeometricTransform?,
               localeList: LocaleList?, background: Long, textDecoration: TextDecoration?, shadow: Shadow?, mask: Int): SpanStyle =
        SpanStyle(
            color = if (set(mask, 1)) Color.Unspecified else Color(color.toULong()),
            fontSize = if (set(mask, 2)) TextUnit.Unspecified else TextStyleSpec.textUnit(fontSize),
            fontWeight = if (set(mask, 4)) null else fontWeight,
            fontStyle = if (set(mask, 8)) null else fontStyle,
            fontSynthesis = if (set(mask, 16)) null else fontSynthesis,
            fontFamily = if (set(mask, 32)) null else fontFamily,
            fontFeatureSettings = if (set(mask, 64)) null else fontFeatureSettings,
            letterSpacing = if (set(mask, 128)) TextUnit.Unspecified else TextStyleSpec.textUnit(letterSpacing),
            baselineShift = if (set(mask, 256)) null else baselineShift,
            textGeometricTransform = if (set(mask, 512)) null else textGeometricTransform,
            localeList = if (set(mask, 1024)) null else localeList,
            background = if (set(mask, 2048)) Color.Unspecified else Color(background.toULong()),
            textDecoration = if (set(mask, 4096)) null else textDecoration,
            shadow = if (set(mask, 8192)) null else shadow,
        )
}
