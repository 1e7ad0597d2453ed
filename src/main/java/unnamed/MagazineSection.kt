// A magazine or chapter map section as MagazineSectionContent renders it (Bullet.render): its header, body and footer texts in the section's style.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class SectionHeader(@JvmField val title: String)

class SectionBody(@JvmField val text: String)

class SectionFooter(@JvmField val text: String)

/** The map section kinds (the magazine and chapter map exports). */
enum class SectionStyle { MagazineLive, Chapter }

object Bullet {
    @JvmStatic
    @Composable
    fun render(header: SectionHeader, body: SectionBody, footer: SectionFooter, style: SectionStyle, modifier: Modifier?) {
        val colors = ThemeKt.themeColors.current as AppThemeColors
        val chapter = style == SectionStyle.Chapter
        Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(if (chapter) 10.dp else 6.dp)) {
            BasicText(header.title, style = TextStyle(color = Color(colors.onBackground.toULong()), fontSize = if (chapter) 22.sp else 18.sp, fontWeight = FontWeight.SemiBold))
            BasicText(body.text, style = TextStyle(color = Color(colors.onBackground.toULong()), fontSize = 15.sp))
            BasicText(footer.text, style = TextStyle(color = Color(colors.hint.toULong()), fontSize = 12.sp))
        }
    }
}
