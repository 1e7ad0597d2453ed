// ColorUtilsParts: what ColorUtils' share-code import dialog (ThemeSpinnerRow) and scrollable text screen (ScrollableScreen) call that no
// file holds, written from those calls: the import dialog's card and its confirmation, the screen's scaffold, header, bottom bar, list
// and sheet.
@file:Suppress("UNCHECKED_CAST")
package unnamed

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

private fun composeIn(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, 1)
}

/** The share code's confirmation before it is imported: 导入 hands it on with the message shown, 取消 goes back. */
fun ImportConfirmDialog(code: String, enabled: Boolean, message: String?, onDismiss: () -> Unit, onConfirm: (Any?, Any?) -> Any?, composer: Composer, changed: Int) {
    composeIn(composer) {
        val colors = ThemeKt.themeColors.current as AppThemeColors
        Dialogs.show(onDismiss, null, null, false, { c: Composer, _: Int ->
            composeIn(c) {
                Column(
                    Modifier.fillMaxWidth().background(Color(colors.surface.toULong()), RoundedCornerShape(16.dp)).padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    AppControls.infoRow("分享码", formatShareCode(code))
                    if (message != null) {
                        AppControls.noticeCard(message)
                    }
                    AppControls.button("导入", enabled) { onConfirm(code, message) }
                    AppControls.button("取消", true, true) { onDismiss() }
                }
            }
        }, currentComposer, 0, 14)
    }
}

/** The import dialog's card: its title, the code field (粘贴 from the clipboard), then 导入 (through the confirmation, or onApply) or 取消. */
class ThemeSpinnerRowContent(
    @JvmField val title: String?, @JvmField val enabled: Boolean, @JvmField val parsed: String?, @JvmField val onApply: (Any?) -> Unit,
    @JvmField val importHandler: ConfigurationsViewModel?, @JvmField val onDismiss: () -> Unit, @JvmField val input: MutableState<Any?>,
    @JvmField val expanded: MutableState<Any?>, @JvmField val loading: MutableState<Any?>, @JvmField val context: Context,
    @JvmField val previewMessage: MutableState<Any?>, @JvmField val previewVisible: MutableState<Any?>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composeIn(composer) {
            val colors = ThemeKt.themeColors.current as AppThemeColors
            Column(
                Modifier.fillMaxWidth().padding(24.dp).background(Color(colors.surface.toULong()), RoundedCornerShape(16.dp)).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                BasicText(title ?: "导入分享码", style = TextStyle(color = Color(colors.onBackground.toULong()), fontSize = 17.sp))
                AppControls.textField("分享码", input.value as String, { input.value = it }, enabled && !(loading.value as Boolean))
                if ((input.value as String).isNotBlank() && parsed == null) {
                    AppControls.hintText("请输入 9 位分享码", true)
                }
                AppControls.button("粘贴", enabled, true) {
                    val clip = context.getSystemService(ClipboardManager::class.java)?.primaryClip
                    val text = if (clip != null && clip.itemCount > 0) clip.getItemAt(0).coerceToText(context).toString() else null
                    if (text != null) input.value = text
                }
                AppControls.button("导入", enabled && parsed != null, loading = loading.value as Boolean) {
                    if (importHandler != null) {
                        previewMessage.value = null
                        previewVisible.value = true
                    } else {
                        onApply(parsed)
                    }
                }
                AppControls.button("取消", true, true) { onDismiss() }
            }
        }
    }
}

/** The screen's header over its body, with the bottom bar under them. */
fun ScreenScaffold(modifier: Modifier, header: ComposableLambda, bottomBar: ComposableLambda, content: ComposableLambda, composer: Composer, changed: Int) {
    composeIn(composer) {
        Box(modifier) { Scaffolds.sections(header, content, bottomBar) }
    }
}

/** The screen's top bar (back, the title, its actions; 更多 opens the sheet) and the subtitle as a link under it. */
class ScreenHeader(
    @JvmField val title: String, @JvmField val flag: Boolean, @JvmField val onBack: () -> Unit, @JvmField val actions: ComposableLambda,
    @JvmField val sheetVisible: MutableState<Any?>, @JvmField val subtitle: String?, @JvmField val colors: AppThemeColors,
    @JvmField val onSubtitleClick: () -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composeIn(composer) {
            Column(Modifier.fillMaxWidth()) {
                ComponentsKt.topBar(title, true, { onBack() }, true, { sheetVisible.value = true }, Scaffolds.emptyLeading, Scaffolds.emptyTitle, actions, currentComposer, 0, 0x60)
                if (subtitle != null) {
                    BasicText(
                        subtitle, Modifier.fillMaxWidth().clickable { onSubtitleClick() }.padding(horizontal = 16.dp, vertical = 6.dp),
                        style = TextStyle(color = Color(colors.link.toULong()), fontSize = 13.sp)
                    )
                }
            }
        }
    }
}

/** The bottom bar over the given bottom inset. */
class ScreenBottomBar(@JvmField val bottomInset: Float, @JvmField val colors: AppThemeColors, @JvmField val bottomBar: ComposableLambda, @JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composeIn(composer) {
            Box(Modifier.fillMaxWidth().background(Color(colors.background.toULong())).padding(bottom = bottomInset.dp)) {
                bottomBar.invoke(currentComposer, 0)
            }
        }
    }
}

/** The screen's list: the header, each item as a paragraph (its text size follows the font scale, kept to 1.0-1.4), the footer. */
class ScrollableScreenContent(
    @JvmField val listHeader: ComposableLambda, @JvmField val fontScale: Float, @JvmField val listFooter: ComposableLambda,
    @JvmField val items: List<Any?>, @JvmField val viewport: LazyListState, @JvmField val flag: Boolean
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composeIn(composer) {
            val colors = ThemeKt.themeColors.current as AppThemeColors
            LazyColumn(Modifier.fillMaxWidth(), viewport) {
                item { listHeader.invoke(currentComposer, 0) }
                items(items) { item ->
                    BasicText(
                        item.toString(), Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
                        style = TextStyle(color = Color(colors.onBackground.toULong()), fontSize = (15f * fontScale).sp)
                    )
                }
                item { listFooter.invoke(currentComposer, 0) }
            }
        }
    }
}

/** The screen's sheet, shown while visible; a tap outside or back dismisses it. */
fun ConfirmSheet(visible: Boolean, onDismiss: () -> Unit, content: ComposableLambda, composer: Composer, changed: Int) {
    if (visible) {
        SurfaceKit.bottomSheet(onDismiss, content as Function2<Composer, Int, Any?>, composer, 0)
    }
}

/** The sheet's content in the theme's surface. */
class ScreenSheetContent(@JvmField val kind: Int, @JvmField val sheetContent: ComposableLambda, @JvmField val sheetVisible: MutableState<Any?>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composeIn(composer) {
            val colors = ThemeKt.themeColors.current as AppThemeColors
            Box(Modifier.fillMaxWidth().background(Color(colors.surface.toULong()), RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)).padding(16.dp)) {
                sheetContent.invoke(currentComposer, 0)
            }
        }
    }
}
