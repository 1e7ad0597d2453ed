// The app's settings-page and dialog layout pieces (section cards, captions, dialog headers, setting rows) in the theme colours, plus its delay and tween shortcuts.
package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object DelayUtil {
    @Composable
    private fun colors(): AppThemeColors = ThemeKt.themeColors.current as AppThemeColors

    // AppThemeColors holds Color values in their packed form.
    private fun packed(value: Long): Color = Color(value.toULong())

    @JvmStatic suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    @JvmStatic suspend fun delayMillis(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    @JvmStatic
    fun <T> tweenSpec(durationMillis: Int, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<T> =
        tween(durationMillis, delayMillis, easing)

    /** Dialog or section header: a title with an optional hint line under it. */
    @JvmStatic
    @Composable
    fun hintRow(title: String, subtitle: String? = null, small: Boolean = false) {
        val colors = colors()
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            BasicText(title, style = TextStyle(color = packed(colors.onBackground), fontSize = if (small) 16.sp else 19.sp, fontWeight = FontWeight.SemiBold))
            if (subtitle != null) {
                BasicText(subtitle, style = TextStyle(color = packed(colors.hint), fontSize = 14.sp, lineHeight = 20.sp))
            }
        }
    }

    /** Small caption above a section card. */
    @JvmStatic
    @Composable
    fun captionText(text: String) {
        val colors = colors()
        BasicText(
            text,
            Modifier.fillMaxWidth().padding(start = 4.dp, top = 8.dp),
            style = TextStyle(color = packed(colors.hint), fontSize = 13.sp, fontWeight = FontWeight.SemiBold),
        )
    }

    /** Explanation line under a section card. */
    @JvmStatic
    @Composable
    fun footnote(text: String) {
        val colors = colors()
        BasicText(
            text,
            Modifier.fillMaxWidth().padding(horizontal = 4.dp),
            style = TextStyle(color = packed(colors.hint), fontSize = 12.sp, lineHeight = 17.sp),
        )
    }

    @JvmStatic
    @Composable
    fun titleText(text: String) {
        val colors = colors()
        BasicText(text, Modifier.fillMaxWidth(), style = TextStyle(color = packed(colors.hint), fontSize = 13.sp, lineHeight = 19.sp))
    }

    /** Rounded card that stacks its content. */
    @JvmStatic
    @Composable
    fun iconBadge(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) = card(modifier, content)

    @JvmStatic @Composable
    fun sectionCard(modifier: Modifier?, content: @Composable ColumnScope.() -> Unit) = card(modifier ?: Modifier, content)

    @Composable
    private fun card(modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
        val colors = colors()
        Column(
            modifier.fillMaxWidth().background(packed(colors.surfaceVariant), RoundedCornerShape(16.dp)).padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = content,
        )
    }

    /** Setting row: title, optional value on the right, clickable when it has an action. */
    @JvmStatic
    @Composable
    fun settingsItem(title: String, value: String? = null, enabled: Boolean = true, destructive: Boolean = false, badge: String? = null, onClick: (() -> Unit)?) {
        val colors = colors()
        var modifier = Modifier.fillMaxWidth().heightIn(min = 44.dp).alpha(if (enabled) 1f else 0.5f)
        if (onClick != null) modifier = modifier.clickable(enabled = enabled, role = Role.Button, onClick = onClick)
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            BasicText(
                title,
                Modifier.weight(1f),
                style = TextStyle(color = packed(if (destructive) colors.error else colors.onBackground), fontSize = 16.sp),
            )
            if (badge != null) {
                BasicText(badge, style = TextStyle(color = packed(colors.accent), fontSize = 12.sp))
                Spacer(Modifier.width(8.dp))
            }
            if (value != null) {
                BasicText(
                    value,
                    Modifier.weight(1f, fill = false),
                    style = TextStyle(color = packed(colors.hint), fontSize = 14.sp, textAlign = TextAlign.End),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }

    /** Small pill-shaped action. */
    @JvmStatic
    @Composable
    fun infoCard(text: String, enabled: Boolean = true, onClick: () -> Unit) {
        val colors = colors()
        val shape = RoundedCornerShape(50)
        Row(
            Modifier.heightIn(min = 36.dp)
                .alpha(if (enabled) 1f else 0.5f)
                .background(packed(colors.surfaceVariant), shape)
                .clickable(enabled = enabled, role = Role.Button, onClick = onClick)
                .padding(horizontal = 14.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            BasicText(text, style = TextStyle(color = packed(colors.accent), fontSize = 14.sp, fontWeight = FontWeight.Medium))
        }
    }
}
