// Adapter: the foundation/animation members of the decompiled code's `UiHelpers` facade (clickable, tween); ShareContent, the
// liquid-merge page's text rows (ShareActionContent 1-4).
package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object UiHelpers {
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<Unit>, mask: Int): Modifier =
        ClickModifiers.clickable(modifier, enabled, onClickLabel, role, onClick, mask)

    @JvmStatic
    fun clickableWithIndication(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<Unit>, mask: Int): Modifier =
        ClickModifiers.clickable(modifier, interactionSource, indication, enabled, onClickLabel, role, onClick, mask)

    /** tween(durationMillis, delayMillis = 0, easing); mask bit 4 takes the default easing (FastOutSlowInEasing). */
    @JvmStatic
    fun <T> tween(durationMillis: Int, mask: Int, easing: Easing?): TweenSpec<T> =
        tween(durationMillis, 0, if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing)

    /** modifier.verticalScroll(rememberScrollState(initial)). */
    @JvmStatic
    fun scrollModifier(initial: Int, changed: Int, composer: Composer, modifier: Modifier): Modifier =
        modifier.verticalScroll(ScrollModifiers.rememberScrollState(initial, composer))

    /** Option row of the media pickers and cover actions: the kind's icon tile, title, subtitle; the whole row calls onClick. */
    @Composable
    @JvmStatic
    fun mediaOption(kind: OptionKind, title: String, subtitle: String, position: Int, onClick: () -> Unit) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 4.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(40.dp).background(if (kind == OptionKind.Remove) Color(0x33E5484D) else Color(0x1F808080), RoundedCornerShape(12.dp)))
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                BasicText(title, style = TextStyle(color = if (kind == OptionKind.Remove) Color(0xFFE5484D) else Color.Unspecified, fontSize = 16.sp))
                BasicText(subtitle, style = TextStyle(color = Color(0xFF8E8E93), fontSize = 13.sp))
            }
        }
    }

    /** The account number in a copied account line (MergedActions 16): the line trimmed, or null when nothing is left. */
    @JvmStatic
    fun accountText(raw: String?): String? = raw?.trim()?.takeIf { it.isNotEmpty() }

    /**
     * The liquid-merge page's text rows in a column: the date or 自定义 text with its switch, the lyrics' 粘贴/文件/修改, 歌名/歌手
     * and the stamp's 修改 (ShareActionContent 1-4); its restart is ShareActionContent 0. Java passes the composer and one changed word.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ShareContent(state: MergeScreenState, callbacks: TagEditor, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1969427522)
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                for (kind in 1..4) (ShareActionContent(state, callbacks, kind, 0.toByte()) as (Composer, Int) -> Unit)(currentComposer, 0)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 1)
        composer.endRestartGroup()?.updateScope(ShareActionContent(state, callbacks, changed) as (Composer, Int) -> Unit)
    }
}
