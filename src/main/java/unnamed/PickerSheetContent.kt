// PickerSheetContent: the content of MediaExportKt.pickerSheet's bottom sheet: a search field (the hint as its placeholder; each change to onQueryChange), the options as a row of choices (the selected index marked; a tap to onSelect with its index), the entries (before a search the suggested ones, else those whose title holds the search text; a tap to onConfirm with the entry) and the footer.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class PickerSheetContent(
    @JvmField val sheetState: SheetState,
    @JvmField val palette: AppThemeColors,
    @JvmField val onQueryChange: (Any?) -> Unit,
    @JvmField val onConfirm: (Any?) -> Unit,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val expanded: Boolean,
    @JvmField val query: String?,
    @JvmField val options: List<*>,
    @JvmField val hint: String?,
    @JvmField val selectedIndex: Int,
    @JvmField val onSelect: (Any?) -> Unit,
    @JvmField val entries: List<PickerEntry>,
    @JvmField val footer: ((Composer, Int) -> Unit)?,
    @JvmField val recentIds: MutableState<Any?>,
    @JvmField val searchText: MutableState<Any?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        val body: @Composable () -> Unit = { Sheet() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 1)
    }

    @Composable
    private fun Sheet() {
        val text = searchText.value as String
        val style = TextStyle(color = Color(palette.onBackground.toULong()), fontSize = 15.sp)
        Column(
            Modifier.fillMaxWidth()
                .background(Color(palette.surface.toULong()), RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .padding(16.dp)
        ) {
            BasicTextField(
                text,
                { searchText.value = it; onQueryChange(it) },
                Modifier.fillMaxWidth().padding(vertical = 8.dp),
                textStyle = style,
                singleLine = true,
                decorationBox = { inner ->
                    if (text.isEmpty() && hint != null) {
                        BasicText(hint, style = style.copy(color = Color(palette.hint.toULong())))
                    }
                    inner()
                },
            )
            if (options.isNotEmpty()) {
                Row(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                    options.forEachIndexed { index, option ->
                        BasicText(
                            option.toString(),
                            Modifier.clickable { onSelect(index) }.padding(end = 12.dp),
                            style = style.copy(color = Color((if (index == selectedIndex) palette.accent else palette.hint).toULong())),
                        )
                    }
                }
            }
            val recent = recentIds.value as Set<*>
            val shown = if (text.isBlank()) entries.filter { it.id in recent } else entries.filter { it.title.contains(text.trim(), ignoreCase = true) }
            shown.forEach { entry ->
                BasicText(entry.title, Modifier.fillMaxWidth().clickable { onConfirm(entry) }.padding(vertical = 10.dp), style = style)
            }
            footer?.invoke(currentComposer, 0)
        }
    }
}
