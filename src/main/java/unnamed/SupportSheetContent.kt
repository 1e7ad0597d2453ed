// SupportSheetContent: the window of the profile's 帮助与反馈 sheet (MediaUtilsKt.FilterSection's dialog content): a sheet at the bottom over a dimmed scrim whose tap closes it, holding DiagnosticUploadPanel (自助服务与反馈, 常见问题) in a scrolling column.
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

class SupportSheetContent(
    private val scope: CoroutineScope,
    private val onDismiss: () -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val onPrimaryClick: () -> Unit,
    private val dismissFlag: MutableState<*>,
    private val primaryFlag: MutableState<*>,
    private val secondaryFlag: MutableState<*>,
    private val selectedCategory: MutableState<*>,
    private val expandedIds: MutableState<*>,
    private val context: Context,
    private val visibleItems: List<*>,
    private val tertiaryEnabled: Boolean,
    private val secondaryEnabled: Boolean,
    private val primaryEnabled: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable { sheet() } as (Composer, Int) -> Unit)(composer, 1)
    }

    @Composable
    private fun sheet() {
        val colors = ThemeKt.themeColors.current as AppThemeColors
        @Suppress("UNCHECKED_CAST")
        val panel = DiagnosticUploadPanel(
            scope, onDismiss, onSecondaryClick, onPrimaryClick, dismissFlag, primaryFlag, secondaryFlag, selectedCategory,
            expandedIds, context, visibleItems, tertiaryEnabled, secondaryEnabled, primaryEnabled,
        ) as @Composable ColumnScope.() -> Unit
        Box(Modifier.fillMaxSize().background(Color(0x66000000)).clickable(null, null, onClick = onDismiss), contentAlignment = Alignment.BottomCenter) {
            Column(
                Modifier.fillMaxWidth().background(Color(colors.background.toULong()), RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                    .clickable(null, null) {}.verticalScroll(rememberScrollState()).padding(vertical = 16.dp),
                content = panel,
            )
        }
    }
}
