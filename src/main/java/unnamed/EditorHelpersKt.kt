// Adapter: the foundation members of the decompiled code's `EditorHelpersKt` facade (clickable), delegating through ClickModifiers.
package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.key
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import org.json.JSONObject
import android.content.Context
import android.media.MediaMetadataRetriever
import java.io.FileNotFoundException

object EditorHelpersKt {
    @JvmStatic
    fun attachSimpleJob(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<Unit>, mask: Int): Modifier =
        ClickModifiers.clickable(modifier, enabled, onClickLabel, role, onClick, mask)

    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<Unit>, mask: Int): Modifier =
        ClickModifiers.clickable(modifier, enabled, onClickLabel, role, onClick, mask)

    @JvmStatic
    fun clickableDefaults(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<Unit>, mask: Int): Modifier =
        ClickModifiers.clickable(modifier, enabled, onClickLabel, role, onClick, mask)

    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick). */
    @JvmStatic
    fun attachJob(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<Unit>): Modifier =
        modifier.clickable(interactionSource, indication, enabled, onClickLabel, role as Role?, onClick)

    @JvmStatic
    fun recordDurationStat(day: Long, durationMs: Long, key: String, counters: JSONObject) {
        val dayObject = counters.optJSONObject(day.toString()) ?: JSONObject().also { counters.put(day.toString(), it) }
        val entry = dayObject.optJSONObject(key) ?: JSONObject().also { dayObject.put(key, it) }
        entry.put("count", entry.optLong("count") + 1)
        entry.put("totalMs", entry.optLong("totalMs") + durationMs)
    }

    /** The media picker of the main window (RootScreen provides it), whose glass flow the glass page's photo pick starts. */
    @JvmField
    val LocalMediaPicker = staticCompositionLocalOf<MediaPickerState?> { null }

    /**
     * The liquid-merge page: back, the template's name, the style picker (StylePickerContent) over the template's saved
     * settings (saved again as they change), a stamp's city, the picked photos, and the status row (ComposeLambda2:
     * pick, export through MergeExportCoordinator, the export's messages, 完成, and the account entry).
     */
    @JvmStatic
    @Composable
    fun imageSourceSheet(onDone: () -> Unit, onBack: () -> Unit, onOpenAccount: () -> Unit, session: Any?, showPolicy: Boolean, style: GlassStyle?) {
        val glassStyle = style ?: GlassStyle.Merge
        val context = LocalContext.current
        val settings = remember(glassStyle) {
            val saved = loadSettings(context, glassStyle) ?: LiquidMergeSettings()
            mutableStateOf<Any?>(glassStyle.key?.let { StyleProfiles.forKind(saved, it) } ?: saved)
        }
        LaunchedEffect(glassStyle, settings.value) { DispatchFunction9(8, context, glassStyle).invoke(settings.value) }
        val callbacks = remember(settings) { StyleCallbacks(settings, mutableStateOf<Any?>(null)) }
        val items = session as MediaPickerSession
        val scope = rememberCoroutineScope()
        val states = remember(glassStyle) { FilePickerState() }
        val quota = remember(glassStyle) { ScrollAnimationState() }
        val coordinator = remember(glassStyle, items) { MergeExportCoordinator(scope, items, states, quota, GlassPageExporter(context), ResultState(glassStyle, settings)) }
        val music = if (glassStyle == GlassStyle.Music) remember(items) { PageStore(context, scope, states, items, settings) } else null
        val picker = LocalMediaPicker.current
        val selection = remember(picker, glassStyle) { SelectionState(picker, glassStyle) }
        val current = settings.value as LiquidMergeSettings
        val screen = MergeScreenState(current, glassStyle, null, false, false, glassStyle.label, null, false, 0, 0L, null, remember { PanelState() }, null, null, MenuMode.Style, emptyList<Any?>(), false, false)
        val optionRow = rememberComposableLambda(-1597032911, true, StylePickerContent(screen, callbacks, ArrayList<Any?>(), null, screen.renderFlags))
        val statusRow = rememberComposableLambda(-1597032912, true, ComposeLambda2(glassStyle, false, false, quota, states, { items.state.items.size }, selection, states.dismissed, coordinator, onDone, onOpenAccount, items, items))
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
            BasicText("返回", Modifier.clickable(onClick = onBack).padding(8.dp))
            BasicText(glassStyle.label, Modifier.padding(8.dp))
            BoxWithConstraints(Modifier.fillMaxWidth()) {
                val width = maxWidth
                Row(horizontalArrangement = Arrangement.spacedBy(7.dp)) { optionRow.invoke(Weights.INSTANCE, width, width, currentComposer, 0) }
            }
            val entries = when (glassStyle) { GlassStyle.Stack -> listOf(SettingOption.Height); GlassStyle.Menu -> listOf(SettingOption.Width, SettingOption.Height); else -> emptyList() }
            if (entries.isNotEmpty()) {
                val picked = (callbacks.selectedEntry.value as Int?)?.let { entries.getOrNull(it) }
                val menu = MergeScreenState(current, glassStyle, null, false, false, glassStyle.label, null, false, 0, 0L, null, screen.layout, null, null, MenuMode.Menu, emptyList<Any?>(), false, false)
                val menuRow = rememberComposableLambda(-1597032913, true, StylePickerContent(menu, callbacks, ArrayList<Any?>(entries), picked, menu.renderFlags))
                BoxWithConstraints(Modifier.fillMaxWidth()) {
                    val width = maxWidth
                    val tile = minOf(150.dp, (width - 7.dp * (entries.size - 1)) / entries.size)
                    Row(horizontalArrangement = Arrangement.spacedBy(7.dp)) { menuRow.invoke(Weights.INSTANCE, tile, width, currentComposer, 0) }
                }
                if (picked != null) settingSlider(picked, current, callbacks)
            }
            if (glassStyle == GlassStyle.Stamp) {
                BasicTextField(current.stampName, { name -> callbacks.set(LiquidMergeSettings.copy(current, null, null, null, null, null, null, null, null, false, null, null, null, null, 0L, null, null, null, name, null, null, false, 0f, null, null, false, 0f, 0f, null, false, null, false, null, false, false, -131073, 3)) },
                    Modifier.fillMaxWidth().padding(8.dp), decorationBox = { field -> if (current.stampName.isEmpty()) BasicText("印章城市"); field() })
            }
            if (music != null) Column { musicPanel(music, current) }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (item in items.state.items as List<ExportItem>) {
                    item.thumbnail?.let { Image(it.asImageBitmap(), item.name, Modifier.size(64.dp)) }
                }
            }
            statusRow.invoke(currentComposer, 0)
        }
    }

    /**
     * The editor of a settings entry picked in the menu row: a slider over the setting's range, set through
     * DispatchFunction6 (11 stackHeight, 8 menuWidth, 10 menuHeight), its value shown as OperationDispatcher 10's percent.
     */
    @Composable
    private fun settingSlider(entry: SettingOption, current: LiquidMergeSettings, callbacks: StyleCallbacks) {
        val (value, range, kind) = when {
            current.kind == MediaKind2.Stack -> Triple(current.stackHeight, STACK_HEIGHT_RANGE, 11)
            entry == SettingOption.Width -> Triple(current.menuWidth, CameraLayoutUtils.scaleRange, 8)
            else -> Triple(current.menuHeight, CameraLayoutUtils.ratioRange, 10)
        }
        ComponentsKt.valueSlider(entry.label, OperationDispatcher(10).invoke(value) as String, value, range, true, Modifier,
            { f: Any? -> callbacks.update { DispatchFunction6(kind).invoke(it, f) } }, {}, 0f, currentComposer, 0, 0x100)
    }

    /**
     * The music style's song and lyrics (PageStore): the song and LRC pickers (ImageUriHandler), the lyrics panel
     * (LyricsPanelContent) and the song's title, artist and lyrics, each edited in its own bar as SongInfoEditorContent does.
     */
    @Composable
    private fun ColumnScope.musicPanel(store: PageStore, current: LiquidMergeSettings) {
        val songPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri -> ImageUriHandler(store, 0).invoke(uri) }
        val lyricsPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri -> ImageUriHandler(store, 1).invoke(uri) }
        val editing = remember { mutableStateOf<String?>(null) }
        val field = editing.value
        val track = store.uiState.trackState.value
        val busy = store.uiState.loading.value
        val composer = currentComposer
        if (field != null) {
            val draft = remember(field) { mutableStateOf(if (field == "歌名") current.musicTitle else if (field == "歌手") current.musicArtist else current.musicLyrics) }
            val value = draft.value
            val done = {
                editing.value = null
                when (field) {
                    "歌名" -> store.setSongInfo(value.ifBlank { track?.title?.ifBlank { track.name } ?: "" }, current.musicArtist, current.musicLyrics)
                    "歌手" -> store.setSongInfo(current.musicTitle, value.ifBlank { track?.artist ?: "" }, current.musicLyrics)
                    else -> if (LyricsParser.hasTimedLine(value)) store.openLrc(value) else store.setSongInfo(current.musicTitle, current.musicArtist, value)
                }
            }
            when (field) {
                "歌名" -> renameBar("歌名（留空显示原来的内容）", value, "例如：晴天", LyricsParser.validateLength(24, value), { draft.value = it }, done, composer, 390)
                "歌手" -> renameBar("歌手（留空显示原来的内容）", value, "例如：周杰伦", LyricsParser.validateLength(24, value), { draft.value = it }, done, composer, 390)
                else -> renameBar("歌词（每句用 / 分隔，最多 24 句）", value, "例如：第一句 / 第二句，也可粘贴 LRC", null, { draft.value = it }, done, composer, 384)
            }
            return
        }
        menuRow("歌名", current.musicTitle, !busy, false, null, { editing.value = "歌名" }, composer, 6, 24)
        menuRow("歌手", current.musicArtist, !busy, false, null, { editing.value = "歌手" }, composer, 6, 24)
        val lyricCount = current.musicLyrics.split(" / ").count { it.isNotBlank() }
        val panel = LyricsPanelContent(
            track, track?.durationMs ?: 0L, current.musicAudioStartMs, lyricCount, null, busy, { songPicker.launch(arrayOf("audio/*")) },
            { store.releaseCurrent() }, { store.removeMusic() }, ThemeKt.themeColors.current as AppThemeColors,
            { _: Any? -> }, { ms: Any? -> store.setStart(ms as Long); track?.let { store.play(it, ms, true, false) } },
            0L, current.musicLyricStarts.isNotEmpty(), { store.pasteLyrics() }, { lyricsPicker.launch(arrayOf("*/*")) }, { editing.value = "歌词" },
        )
        // Composed again as a whole for another song, so its rows keep their order.
        key(track) { panel.invoke(this, composer, 0) }
    }

    /** The HDR route of an export for the operation counters: none (no HDR step recorded), fallback-sdr or hdr. */
    @JvmStatic
    fun describeHdrRoute(liveStructure: JSONObject?): String {
        val result = if (liveStructure == null) "" else BaseHolder.readField("hdr", "result", liveStructure)
        return when {
            result.isEmpty() -> "none"
            result.contains("fallback-sdr") -> "fallback-sdr"
            else -> "hdr"
        }
    }

    /** The retriever reads the Live video: the embedded part of the file (offset, length) or the whole uri. */
    @JvmStatic
    fun setRetrieverSource(retriever: MediaMetadataRetriever, context: Context, item: ItemMetadata2) {
        val offset = item.offset
        val length = item.length
        if (offset != null && length != null) {
            val descriptor = context.contentResolver.openFileDescriptor(item.uri, "r") ?: throw FileNotFoundException(item.uri.toString())
            descriptor.use { retriever.setDataSource(it.fileDescriptor, offset, length) }
        } else {
            retriever.setDataSource(context, item.uri)
        }
    }
}
