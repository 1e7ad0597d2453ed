// ComposeHelpersParts: what ComposeHelpersKt's dialogs, media boxes and editor overlays call that no file holds, written from those calls:
// the launcher dialog's viewer slot, pick handler, import task and content; the status bar colour effect; Box with content; the media
// item and preview contents; the logo picker's and the confirm dialogs' contents; the editor's error, export and logo-list states.
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.content.Context
import android.net.Uri
import android.view.Window
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

private fun composeIn(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, 1)
}

/** The launcher dialog's viewer slot: the token of the dialog that shows now. */
object ViewerStates {
    @JvmStatic
    fun remember(composer: Composer): MutableState<Any?> {
        var state = composer.rememberedValue()
        if (state === Composer.Empty) {
            state = mutableStateOf(null)
            composer.updateRememberedValue(state)
        }
        return state as MutableState<Any?>
    }
}

/** DisposableEffect: the dialog's token holds the viewer slot while it shows, and lets it go when it leaves. */
class ViewerRelease(@JvmField val kind: Int, @JvmField val viewer: MutableState<Any?>, @JvmField val token: Any) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        viewer.value = token
        return (scope as DisposableEffectScope).onDispose {
            if (viewer.value === token) {
                viewer.value = null
            }
        }
    }
}

/** The picked photo: handed to onResult and then taken on by the dialog's task, while this dialog still shows. */
class PickResultHandler(
    @JvmField val viewer: MutableState<Any?>, @JvmField val token: Any, @JvmField val firstFlag: MutableState<Any?>,
    @JvmField val secondFlag: MutableState<Any?>, @JvmField val scope: CoroutineScope, @JvmField val busy: MutableState<Any?>,
    @JvmField val error: MutableState<Any?>, @JvmField val context: Context, @JvmField val onResult: MutableState<(Any?) -> Any?>,
    @JvmField val onPicked: MutableState<(Any?) -> Any?>, @JvmField val job: MutableState<Any?>
) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        val uri = result as Uri? ?: return Unit
        if (viewer.value !== token) {
            return Unit
        }
        onResult.value(uri)
        secondFlag.value = true
        launchTask(scope, busy, error, context, firstFlag, secondFlag, onPicked as MutableState<Any?>, job)
        return Unit
    }
}

/** The dialog's task: onPicked runs with the context; done sets firstFlag, a failure its message; busy ends either way. */
fun ImportTask(
    context: Context, firstFlag: MutableState<Any?>, secondFlag: MutableState<Any?>, onPicked: MutableState<Any?>,
    error: MutableState<Any?>, busy: MutableState<Any?>, continuation: Any?
): suspend CoroutineScope.() -> Unit = {
    try {
        (onPicked.value as (Any?) -> Any?)(context)
        firstFlag.value = true
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        error.value = e.message ?: e.toString()
    } finally {
        busy.value = false
    }
}

/** Closing the launcher dialog stops its task first. */
class LauncherDismiss(@JvmField val onDismiss: () -> Any?, @JvmField val job: MutableState<Any?>, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        (job.value as Job?)?.cancel(null)
        job.value = null
        return onDismiss()
    }
}

/** The launcher dialog's card: its title, the task's state, 选择图片 (the picker), 确定 once the task is done, 取消. */
class LauncherDialogContent(
    @JvmField val enabled: Boolean, @JvmField val context: Context, @JvmField val scope: CoroutineScope,
    @JvmField val onResult: MutableState<(Any?) -> Any?>, @JvmField val onPicked: MutableState<(Any?) -> Any?>,
    @JvmField val viewer: MutableState<Any?>, @JvmField val token: Any, @JvmField val launcher: ManagedActivityResultLauncher<Any?, Any?>?,
    @JvmField val onConfirm: () -> Any?, @JvmField val onDismiss: () -> Any?, @JvmField val title: String?,
    @JvmField val busy: MutableState<Any?>, @JvmField val error: MutableState<Any?>, @JvmField val firstFlag: MutableState<Any?>,
    @JvmField val secondFlag: MutableState<Any?>, @JvmField val job: MutableState<Any?>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composeIn(composer) {
            val colors = ThemeKt.themeColors.current as AppThemeColors
            Column(
                Modifier.fillMaxWidth().background(Color(colors.surface.toULong()), RoundedCornerShape(16.dp)).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                if (title != null) {
                    BasicText(title, style = TextStyle(color = Color(colors.onBackground.toULong()), fontSize = 17.sp))
                }
                val message = error.value as String?
                if (busy.value as Boolean) {
                    AppControls.hintText("正在处理…")
                } else if (message != null) {
                    AppControls.noticeCard(message)
                }
                AppControls.button("选择图片", enabled && !(busy.value as Boolean), true) {
                    launcher?.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                }
                AppControls.button("确定", enabled && (firstFlag.value as Boolean) && !(busy.value as Boolean)) { onConfirm() }
                AppControls.button("取消", true, true) { LauncherDismiss(onDismiss, job, 0).invoke() }
            }
        }
    }
}

/** DisposableEffect: the window's status bar takes the colour while shown and gets its own back after. */
class StatusBarColorEffect(@JvmField val kind: Int, @JvmField val color: Long, @JvmField val window: Window?) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val previous = window?.statusBarColor
        window?.statusBarColor = Color(color.toULong()).toArgb()
        return (scope as DisposableEffectScope).onDispose {
            if (previous != null) {
                window?.statusBarColor = previous
            }
        }
    }
}

object Utils {
    /** Box(modifier, alignment) with the content in its scope; defaults bit 4 means no propagation of min constraints. */
    @JvmStatic
    fun box(modifier: Modifier?, alignment: Alignment, content: (Any?, Composer, Int) -> Any?, composer: Composer, changed: Int, defaults: Int) {
        composeIn(composer) {
            Box(modifier ?: Modifier, alignment) { content(this, androidx.compose.runtime.currentComposer, 0) }
        }
    }
}

/** A photo tile: its picture, a tap or long press on it, the accent frame when selected and a check when checked. */
class MediaItemContent(
    @JvmField val item: PhotoItem, @JvmField val glass: GlassParams, @JvmField val onClick: (Any?) -> Any?, @JvmField val checked: Boolean,
    @JvmField val onLongClick: (Any?) -> Any?, @JvmField val selected: Boolean, @JvmField val interaction: MutableInteractionSource?,
    @JvmField val renderer: LayerEffectRenderer
) : (BoxScope, Composer, Int) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        composeIn(composer) {
            val colors = ThemeKt.themeColors.current as AppThemeColors
            val shape = RoundedCornerShape(10.dp)
            val frame = if (selected) Modifier.border(2.dp, Color(colors.accent.toULong()), shape) else Modifier
            Image(
                item.bitmap.asImageBitmap(), null,
                Modifier.fillMaxSize().then(frame).combinedClickable(interaction, null, onLongClick = { onLongClick(item) }) { onClick(item) },
                contentScale = ContentScale.Crop
            )
            if (checked) {
                with(scope) {
                    Box(Modifier.align(Alignment.TopEnd).padding(6.dp).size(22.dp).background(Color(colors.accent.toULong()), ShapeDefaults.defaultShape), Alignment.Center) {
                        AppControls.icon(AppIcons.check.value, colors.primary, 15f)
                    }
                }
            }
        }
    }
}

/** A photo's preview: the picture fitted in the box, a tap opens it; the selected one is framed. */
class MediaPreviewContent(
    @JvmField val glass: GlassParams, @JvmField val item: PhotoItem, @JvmField val interaction: MutableInteractionSource?,
    @JvmField val selected: Boolean, @JvmField val owner: LifecycleOwner, @JvmField val context: Context,
    @JvmField val onOpen: MutableState<(Any?) -> Any?>
) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        composeIn(composer) {
            val colors = ThemeKt.themeColors.current as AppThemeColors
            val frame = if (selected) Modifier.border(2.dp, Color(colors.accent.toULong())) else Modifier
            Image(
                item.bitmap.asImageBitmap(), null,
                Modifier.fillMaxSize().then(frame).clickable(interaction, null) { onOpen.value(item) },
                contentScale = ContentScale.Fit
            )
        }
    }
}

/** Kind 4 restarts ComposeHelpersKt.ImportOverlays; kind 5 is the logo picker's list: a tap picks a configuration's logo. */
class MultiArgContent private constructor(
    @JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val fourth: Any?,
    @JvmField val changed: Int
) : (Composer, Int) -> Unit {
    constructor(errors: EditorErrors, library: LiquidMergeLogoState, importer: ImportController, onPicked: () -> Any?, changed: Int, kind: Int) :
        this(kind, errors, library, importer, onPicked, changed)

    constructor(items: List<*>, onDismiss: () -> Any?, onPick: (Any?) -> Any?, palette: AppThemeColors, kind: Int) :
        this(kind, items, onDismiss, onPick, palette, 0)

    override fun invoke(composer: Composer, force: Int) {
        if (kind == 4) {
            ImportOverlays(first as EditorErrors, second as LiquidMergeLogoState, third as ImportController, fourth as () -> Any?, composer, androidx.compose.runtime.updateChangedFlags(changed or 1))
            return
        }
        val items = first as List<*>
        val onDismiss = second as () -> Any?
        val onPick = third as (Any?) -> Any?
        val palette = fourth as AppThemeColors
        composeIn(composer) {
            Column(
                Modifier.fillMaxWidth().background(Color(palette.surface.toULong()), RoundedCornerShape(16.dp)).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                BasicText("选择 Logo", style = TextStyle(color = Color(palette.onBackground.toULong()), fontSize = 17.sp))
                if (items.isEmpty()) {
                    AppControls.hintText("配置库中没有 Logo")
                }
                for (item in items) {
                    val logo = item as LogoDetail
                    BasicText(
                        logo.name, Modifier.fillMaxWidth().clickable { onPick(logo); onDismiss() }.padding(vertical = 10.dp),
                        style = TextStyle(color = Color(palette.onBackground.toULong()), fontSize = 15.sp)
                    )
                }
                AppControls.button("取消", true, true) { onDismiss() }
            }
        }
    }
}

/** The editor's confirmation: 确定 closes it and confirms, 取消 only closes it. */
class ConfirmDialogContent(@JvmField val kind: Int, @JvmField val errors: EditorErrors, @JvmField val onConfirm: () -> Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composeIn(composer) {
            val colors = ThemeKt.themeColors.current as AppThemeColors
            Column(
                Modifier.fillMaxWidth().background(Color(colors.surface.toULong()), RoundedCornerShape(16.dp)).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                AppControls.bodyText("确定继续吗？")
                AppControls.button("确定") { errors.confirmVisible.value = false; onConfirm() }
                AppControls.button("取消", true, true) { errors.confirmVisible.value = false }
            }
        }
    }
}

/** The export's done dialog: 已保存, a 不再提示 check and 知道了. */
class ConfirmContent(@JvmField val dismiss: () -> Any?, @JvmField val confirmed: MutableState<Any?>, @JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composeIn(composer) {
            val colors = ThemeKt.themeColors.current as AppThemeColors
            Column(
                Modifier.fillMaxWidth().background(Color(colors.surface.toULong()), RoundedCornerShape(16.dp)).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                AppControls.bodyText("已保存到相册")
                CheckRow(confirmed.value as Boolean, { confirmed.value = it }, androidx.compose.runtime.currentComposer, 0)
                AppControls.button("知道了") { dismiss() }
            }
        }
    }
}

/** The editor's error, message, confirmation and import-result slots. */
class EditorErrors {
    @JvmField val error: MutableState<Any?> = mutableStateOf(null)
    @JvmField val message: MutableState<Any?> = mutableStateOf(null)
    @JvmField val confirmVisible: MutableState<Any?> = mutableStateOf(false)
    @JvmField val result: MutableState<Any?> = mutableStateOf(null)

    fun showMessage(text: String) {
        message.value = text
    }
}

/** Whether the export's done dialog shows. */
class ExportState {
    @JvmField val showDone: MutableState<Any?> = mutableStateOf(false)
}

/** The configurations whose logos the logo picker offers (LogoDetail). */
class LogoLibrary {
    @JvmField val items: MutableState<Any?> = mutableStateOf(emptyList<LogoDetail>())
}

/** What the editor's imports go to: a picked file's Uri, or a configuration's logo from the library. */
interface ImportController {
    fun navigate(uri: Uri)

    fun importLibraryLogo(logo: LogoDetail)
}

/** The music editor's panels: the lyrics editor and the song card. */
object Visuals {
    /** The lyrics as a text field (at most maxLines lines are kept), 保存 and 取消. */
    @JvmStatic
    fun LyricEditor(text: String, maxLines: Int, onSave: (Any?) -> Any?, onCancel: () -> Any?, composer: Composer, changed: Int) {
        composeIn(composer) {
            val colors = ThemeKt.themeColors.current as AppThemeColors
            val draft = androidx.compose.runtime.remember(text) { mutableStateOf(text) }
            Dialogs.show(onCancel, null, null, false, { c: Composer, _: Int ->
                composeIn(c) {
                    Column(
                        Modifier.fillMaxWidth().background(Color(colors.surface.toULong()), RoundedCornerShape(16.dp)).padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        AppControls.textField("歌词", draft.value, { draft.value = it })
                        AppControls.button("保存") { onSave(MiscUtils.splitLines(draft.value).take(maxLines).joinToString(" / ")) }
                        AppControls.button("取消", true, true) { onCancel() }
                    }
                }
            }, androidx.compose.runtime.currentComposer, 0, 14)
        }
    }

    /** The song card: its name, the start point over the remaining length, the lyrics line count, and its actions. */
    @JvmStatic
    fun MusicPanel(
        track: MusicTrack?, playing: Boolean, startMs: Long, remainingMs: Long, positionMs: Long, lineCount: Int, timed: Boolean,
        firstLine: String?, onEditLyrics: () -> Any?, onRemoveLyrics: () -> Any?, onPick: () -> Any?, onSheet: () -> Any?,
        onRemove: () -> Any?, onSeek: (Any?) -> Any?, onStart: (Any?) -> Any?, onClose: () -> Any?, composer: Composer, changed: Int
    ) {
        composeIn(composer) {
            val colors = ThemeKt.themeColors.current as AppThemeColors
            Column(
                Modifier.fillMaxWidth().background(Color(colors.surface.toULong()), RoundedCornerShape(16.dp)).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                if (track == null) {
                    AppControls.hintText("未选择配乐")
                    AppControls.button("选择音乐") { onPick() }
                } else {
                    AppControls.infoRow("配乐", track.title.ifBlank { track.name })
                    if (remainingMs > 0L) {
                        AppControls.sliderRow("起点", "${startMs / 1000} 秒", startMs.toFloat(), 0f..remainingMs.toFloat(), true, { onSeek(it.toLong()) }, { onStart(positionMs) }, 1000f)
                    }
                    AppControls.infoRow("歌词", if (lineCount > 0) "$lineCount 句" + (if (timed) "（已对齐）" else "") else "无")
                    if (firstLine != null) {
                        AppControls.hintText(firstLine, true)
                    }
                    AppControls.button("编辑歌词", true, true) { onEditLyrics() }
                    if (lineCount > 0) {
                        AppControls.button("移除歌词", true, true) { onRemoveLyrics() }
                    }
                    AppControls.button("更换音乐", true, true) { onPick() }
                    AppControls.button("移除音乐", true, true, true) { onRemove() }
                }
                AppControls.button("更多", true, true) { onSheet() }
                AppControls.button("完成", !playing || track != null) { onClose() }
            }
        }
    }
}

object MiscUtils {
    /** The lyrics' lines (the settings keep them joined by " / "). */
    @JvmStatic
    fun splitLines(lyrics: String): List<String> = lyrics.split(" / ").filter { it.isNotBlank() }

    /** An import's outcome in a dialog with 知道了. */
    @JvmStatic
    fun ResultSheet(result: String, onDismiss: () -> Any?, composer: Composer, changed: Int) {
        MembershipWidgets.ErrorDialog(result, onDismiss, composer, changed)
    }
}
