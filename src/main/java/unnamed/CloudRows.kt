// Rows of the private-cloud backup list: local/cloud lookups by config id, the time label and the clickable row with its sync state.
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CloudRows {
    private fun packed(value: Long): Color = Color(value.toULong())

    /** The local configuration whose id is the cloud copy's name, or null. */
    @JvmStatic
    fun findLocal(name: String, list: List<*>): ShareItem? = list.firstOrNull { (it as ShareItem).id == name } as ShareItem?

    /** The cloud copy stored under a local configuration's id, or null. */
    @JvmStatic
    fun findEntry(list: List<*>, id: String): CloudConfigEntry? = list.firstOrNull { (it as CloudConfigEntry).name == id } as CloudConfigEntry?

    @JvmStatic
    fun formatTime(time: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(Date(time))

    @Composable
    private fun chevron() {
        val colors = ThemeKt.themeColors.current as AppThemeColors
        BasicText("›", style = TextStyle(color = packed(colors.link), fontSize = 20.sp), maxLines = 1)
    }

    private val chevronBlock: @Composable () -> Unit = { chevron() }

    /** Trailing chevron of a cloud row. */
    @JvmField
    val entryContent: ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(-1501338201, false, chevronBlock)

    @JvmStatic
    @Composable
    fun drawItem(
        title: String,
        time: String,
        enabled: Boolean,
        state: SyncState,
        trailing: ComposableLambda? = null,
        onClick: () -> Unit,
    ) {
        val colors = ThemeKt.themeColors.current as AppThemeColors
        Row(
            Modifier.fillMaxWidth().alpha(if (enabled) 1f else 0.5f)
                .clickable(enabled = enabled, role = Role.Button, onClick = onClick)
                .padding(horizontal = 4.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                BasicText(title, style = TextStyle(color = packed(colors.ripple), fontSize = 15.sp, fontWeight = FontWeight.SemiBold), maxLines = 1)
                BasicText("云端 $time · ${state.label}", style = TextStyle(color = packed(colors.selection), fontSize = 12.sp), maxLines = 1)
            }
            if (trailing != null) {
                trailing.invoke(currentComposer, 0)
            }
        }
    }
}
