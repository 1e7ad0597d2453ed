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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.runtime.remember
import androidx.compose.runtime.key
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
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
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object EditorHelpersKt {
    /** The glass shaders' packed chatInfo and chat0..chat5 of a frame's shapes: [chat]'s own, or without one the drop and capsule (chatInfo.y = 1: merged(p)). */
    @JvmStatic
    fun packRenderParams(chat: ChatLayout?): FloatArray = chat?.uniforms ?: FloatArray(28).also { it[1] = 1f; it[2] = 70f }
    /** The device-id source ContextCallable 0 made, and whether it was made (once, even when null). */
    @JvmField var activeSession: OaidSource? = null
    @JvmField var enabled: Boolean = false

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
            if (glassStyle == GlassStyle.Stamp) Column { stampPanel(current, items, states, screen, callbacks) }
            if (music != null) Column { musicPanel(music, current, items, screen, callbacks) }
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
     * (LyricsPanelContent) and the song's title, artist and lyrics: the first commit's 歌名/歌手 (ShareActionContent 3) and the
     * lyrics' 粘贴/文件/修改 (CallbackAction 18/19, TagWriter 9) over a TagEditor of this page, each text edited in its own bar by
     * the first commit's SongInfoEditorContent over an edit session of the page's settings (LiquidMergeAttachment), whose
     * committed step becomes the page's settings (PageStore.applyEdit).
     */
    @Composable
    private fun ColumnScope.musicPanel(store: PageStore, current: LiquidMergeSettings, items: MediaPickerSession, screen: MergeScreenState, callbacks: StyleCallbacks) {
        val songPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri -> ImageUriHandler(store, 0).invoke(uri) }
        val lyricsPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri -> ImageUriHandler(store, 1).invoke(uri) }
        // The editor's drafts (modelName, lyrics, songName, artistName, chapterName, customText, customContent); the music page edits three.
        val drafts = remember { List(7) { mutableStateOf<Any?>(null) } }
        val session = remember { mutableStateOf<LiquidMergeAttachment?>(null) }
        val track = store.uiState.trackState.value
        val busy = store.uiState.loading.value
        val composer = currentComposer
        val edit = session.value
        if (edit != null && drafts.any { it.value != null }) {
            val editor = SongInfoEditorContent(drafts[0], drafts[1], drafts[2], drafts[3], drafts[4], drafts[5], drafts[6], store, "", store.currentPage(), 24,
                GlassStyle.Music, true, false, GlassStyle.Music.label, null, 0L, null, null, null, store.filePicker, null, items, edit, null, null, null, null, null,
                false, edit, items, items, null, null)
            key(edit) { editor.invoke(this, composer, 0) }
            return
        }
        if (edit != null) {
            SideEffect {
                session.value = null
                if (edit.history.past.isNotEmpty()) store.applyEdit(edit.history.current())
            }
        }
        val open = { field: Int, value: String ->
            session.value = LiquidMergeAttachment(current, Lease(), store.scope)
            drafts[field].value = value
        }
        val sink = { kind: Any?, value: Any? ->
            when (kind) { TagKind.Title -> open(2, value as String); TagKind.Artist -> open(3, value as String); TagKind.Lyrics -> open(1, value as String) }
        }
        val paste = { store.pasteLyrics() }
        val pickFile = { lyricsPicker.launch(arrayOf("*/*")) }
        val editor = TagEditor(callbacks, {}, sink, paste, pickFile)
        (ShareActionContent(screen, editor, 3, 0.toByte()) as (Composer, Int) -> Unit)(composer, 0)
        val lyricCount = current.musicLyrics.split(" / ").count { it.isNotBlank() }
        val panel = LyricsPanelContent(
            track, track?.durationMs ?: 0L, current.musicAudioStartMs, lyricCount, null, busy, { songPicker.launch(arrayOf("audio/*")) },
            { store.releaseCurrent() }, { store.removeMusic() }, ThemeKt.themeColors.current as AppThemeColors,
            { _: Any? -> }, { ms: Any? -> store.setStart(ms as Long); track?.let { store.play(it, ms, true, false) } },
            GlassPageExporter.FRAMES * 1000L / 30, current.musicLyricStarts.isNotEmpty(), CallbackAction(editor, 18), CallbackAction(editor, 19), TagWriter(editor, screen, 9),
        )
        // Composed again as a whole for another song, so its rows keep their order.
        key(track) { panel.invoke(this, composer, 0) }
    }

    /**
     * The stamp style's name: the first commit's 修改 chip (ShareActionContent's default, TagWriter 5: the sink with TagKind.Stamp)
     * over a TagEditor of this page, the name edited in the first commit's SongInfoEditorContent, its 章名 bar (its placeholder the page's first photo's city), over an edit
     * session of the page's settings (LiquidMergeAttachment), whose committed step becomes the page's settings. The page has
     * no music store (PageStore): that bar does not reach the editor's lyrics actions, so none is handed in.
     */
    @Composable
    private fun ColumnScope.stampPanel(current: LiquidMergeSettings, items: MediaPickerSession, states: FilePickerState, screen: MergeScreenState, callbacks: StyleCallbacks) {
        val drafts = remember { List(7) { mutableStateOf<Any?>(null) } }
        val session = remember { mutableStateOf<LiquidMergeAttachment?>(null) }
        val scope = rememberCoroutineScope()
        val composer = currentComposer
        val edit = session.value
        if (edit != null && drafts.any { it.value != null }) {
            val editor = SongInfoEditorContent(drafts[0], drafts[1], drafts[2], drafts[3], drafts[4], drafts[5], drafts[6], null, "", items.state.items.firstOrNull() as ExportItem?, 24,
                GlassStyle.Stamp, true, false, GlassStyle.Stamp.label, null, 0L, null, null, null, states, null, items, edit, null, null, null, null, null,
                false, edit, items, items, null, null)
            // In a group of its own: the editor's remembered values stay apart from the chip's.
            key(edit) { editor.invoke(this, composer, 0) }
            return
        }
        if (edit != null) {
            SideEffect {
                session.value = null
                if (edit.history.past.isNotEmpty()) callbacks.set(edit.history.current())
            }
        }
        val sink = { kind: Any?, value: Any? ->
            if (kind == TagKind.Stamp) {
                session.value = LiquidMergeAttachment(current, Lease(), scope)
                drafts[4].value = value
            }
        }
        val none = {}
        val editor = TagEditor(callbacks, none, sink, none, none)
        (ShareActionContent(screen, editor, 4, 0.toByte()) as (Composer, Int) -> Unit)(composer, 0)
    }

    /** Applies a change to the liquid-merge settings as one undo step (the first commit's LiquidMergeScreen update), clearing the page's message. */
    @JvmStatic
    fun update(work: MediaPickerSession, exportState: FilePickerState, logoState: LiquidMergeLogoState?, attachment: LiquidMergeAttachment, change: Function1<Any?, Any?>) {
        exportState.setErrorMessage(null)
        attachment.history.push(change.invoke(attachment.history.current()) as LiquidMergeSettings)
    }

    /** The map card's animation at a progress drawn on a canvas of the given size (RenderContinuation variant 11), as its export draws each frame. */
    @JvmStatic
    fun drawAnimatedPoster(canvas: androidx.compose.ui.graphics.Canvas, scene: CardState2, photo: android.graphics.Bitmap, progress: Float, width: Float, height: Float, layers: AttachmentStack?) {
        if (width < 1f || height < 1f) return
        val frame = renderCanvasBitmap(scene, photo, progress, width.toInt(), height.toInt(), layers)
        canvas.nativeCanvas.drawBitmap(frame, 0f, 0f, null)
    }

    /** A glass template picked in the template picker (RenderContinuation variant 13): its style chosen, the picker closed. */
    @JvmStatic
    fun applyPanelState(picker: Releasable, panelState: MutableState<Any?>, styleState: MutableState<Any?>, style: GlassStyle) {
        styleState.value = style
        panelState.value = null
        picker.close()
    }

    /** Applies a change within the running adjustment of the liquid-merge settings where the screen allows it (LiquidMergeScreen adjust). */
    @JvmStatic
    fun initIfNeeded(canAdjust: Boolean, attachment: LiquidMergeAttachment, change: Function1<Any?, Any?>) {
        if (canAdjust) {
            attachment.history.adjust(change.invoke(attachment.history.current()) as LiquidMergeSettings)
        }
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

    /** A card of the home feature grid (WatermarkPickerContent 1): the kind's tile, title and subtitle; a locked card takes no tap. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun PhotoInfoCard(kind: OptionKind, title: String, subtitle: String, locked: Boolean, modifier: Modifier, onClick: () -> Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Column(modifier.clickable(enabled = !locked) { onClick() }.padding(12.dp)) {
                Box(Modifier.size(40.dp).background(Color(0x1F808080), RoundedCornerShape(12.dp)))
                BasicText(title)
                BasicText(subtitle)
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    /** The subtitle of a metered glass card: its remaining quota as the label gives it. */
    @JvmStatic
    fun formatRemainingQuota(label: String): String = label

    /** The 更多创作 list of the home feature grid (WatermarkPickerContent 1): one option row an item; locked rows take no tap. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun drawExportList(modifier: Modifier, items: List<PickerOptionItem>, locked: Boolean, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Column(modifier) {
                for (item in items) {
                    UiHelpers.mediaOption(item.kind, item.title, item.subtitle ?: "", 0) { if (!locked) item.onClick.invoke() }
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
