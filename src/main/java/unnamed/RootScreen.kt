// The app's root composable (ColorUtils.SHARED_CACHE): SoftwareUiTheme, the privacy gate, then the page of the current ProfileMode.
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.Dialog
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.produceState
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

@Composable
fun RootScreen() {
    ThemeKt.SoftwareUiTheme(
        rememberComposableLambda(-1412706291, true, @Composable {
            PrivacyConsentUi.privacyConsentGate(
                rememberComposableLambda(-1298476403, true, @Composable { MainWindow() }),
                currentComposer,
                0
            )
        }),
        currentComposer,
        0
    )
}

@Composable
fun MainWindow() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val state = remember(context) { MainWindowState(context, scope) }
    DisposableEffect(state) { onDispose { state.close() } }
    val back = remember(state) { state.backAction() }
    BackHandler { back.invoke() }
    // The profile's stamp book (stampBookShown) closes on back, staying on Profile.
    BackHandler(state.stampBookShown.value && state.anchor.value == ProfileMode.Profile) { state.stampBookShown.value = false }
    val themeState = ProfileStateKt.rememberProfile(context, state.photoRepository, false, true, currentComposer)
    // Photos shared from other apps reach the main window through PlaybackRegistry: the first commit's share intake
    // (ScreenUtils.ComposeSharePanel) claims each share once, while no import runs, and posts it to Dispatcher7 case 6.
    ScreenUtils.ComposeSharePanel({ state.shareEnvironment() }, state.shareEvents(themeState), currentComposer, 0)
    val navigator = MediaHelper.rememberMediaPicker(context, state.editor, state.editorSession, state.mergeState, { state.pickerAccess() }, { notice: Any? -> state.error.value = notice }, currentComposer)
    // A picker launch (the photo, video, glass style, footprint and map document entries) opens the system picker;
    // a photo pick while the album can be read opens the album sheet first.
    val launch = navigator.pickerState.value as PickerLaunch?
    val openSystem = { it: PickerLaunch -> MediaPickerState.openPicker(navigator, it.request, if (it.options.kind == MediaKind.Video) ImportMode.Video else if (it.options.maxItems == 1) ImportMode.PhotoSingle else ImportMode.Photos, null, null, null, null, null, 124) }
    val album = launch?.takeIf { it.request.source is PhotoSource && it.options.kind != MediaKind.Video && navigator.store.capabilities().imagesGranted }
    LaunchedEffect(launch) {
        if (launch != null && album == null) openSystem(launch)
    }
    // The album sheet (选择要加水印的素材, ComposeScreenLambda 13): 选择照片 opens the system picker, 从文件导入原图 the documents;
    // the device's albums (StateTask 22, the fullest first) choose whose newest photos (a page of MediaExportTask 2, all
    // albums' at first) are listed in a grid; a tapped photo opens its preview (MediaSelectionScreen), whose 选择这张照片 opens it in
    // the editor and 返回选片 goes back to the sheet.
    val previewed = remember(album) { mutableStateOf<MediaItem?>(null) }
    if (album != null && navigator.specState.value == null) {
        val buckets = produceState<List<*>>(emptyList<Any?>(), album) {
            value = withContext(Dispatchers.IO) { (StateTask(MediaPathChecker(context.contentResolver), MediaKind.Photo, coroutineContext, 22).invoke() as List<*>?).orEmpty() }
        }
        val bucket = remember(album) { mutableStateOf<AlbumBucket?>(null) }
        val photos = produceState<List<*>>(emptyList<Any?>(), album, bucket.value) {
            value = withContext(Dispatchers.IO) { (MediaExportTask(MediaKind.Photo, bucket.value?.id, null, MediaPathChecker(context.contentResolver), coroutineContext).invoke() as PickerPage?)?.items.orEmpty<Any?>() }
        }
        val item = previewed.value
        if (item != null) {
            albumPreview(item, { previewed.value = null }) { navigator.onSelected(album.request, listOf(item.uri), MediaKind.Photo, false) }
        } else Card.card({ navigator.cancel(album.request, true) }) {
            ComposeScreenLambda(ThemeKt.themeColors.current, { openSystem(album) }, { navigator.openDocuments(album.request) }, 13).invoke(this, currentComposer, 0)
            if (buckets.value.isNotEmpty()) {
                Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Box(Modifier.width(120.dp)) { AppControls.button("全部照片", secondary = bucket.value != null, compact = true) { bucket.value = null } }
                    for (entry in buckets.value) {
                        entry as AlbumBucket
                        Box(Modifier.width(120.dp)) { AppControls.button("${entry.name} (${entry.count})", secondary = bucket.value?.id != entry.id, compact = true) { bucket.value = entry } }
                    }
                }
            }
            // The photos in the first commit's album grid (ListItemsBlock: a MediaPreviewItem cell each, three to a row, its
            // thumbnail BitmapLoader's square crop): a tapped cell is the previewed photo, a tapped badge picks that photo at once;
            // no motion probe runs (no Live marker) and nothing is numbered, as a pick opens the editor.
            val colors = ThemeKt.themeColors.current as AppThemeColors
            val probing = remember { mutableStateOf(false) }
            val order = remember { mutableStateOf(emptyMap<Any?, Int>()) }
            val load: suspend (Any?, Any?) -> Any? = { photo, _ -> withContext(Dispatchers.IO) { BitmapLoader.loadBitmap(context, (photo as MediaItem).uri) } }
            val pick = { photo: Any? -> navigator.onSelected(album.request, listOf((photo as MediaItem).uri), MediaKind.Photo, false) }
            LazyVerticalGrid(GridCells.Fixed(3), Modifier.heightIn(max = 320.dp)) {
                ListItemsBlock(photos.value, emptyMap<Any?, Any?>(), 3, probing, { _: Any?, _: Any? -> Unit }, colors, order, { _: Any?, _: Any? -> null }, load as Function3<*, *, *, *>, false, previewed, pick).invoke(this)
            }
        }
    }
    // The media permission sheet: a pick that waits on the photos' access (MediaPickerState.checkAccess) asks for it, or is let go.
    val waiting = navigator.sheetState.value as PickRequest?
    if (waiting != null) {
        Card.card({ navigator.cancel(waiting, true) }) {
            AppControls.bodyText("需要访问照片")
            AppControls.hintText("读取相册中的照片及其拍摄地点，才能导入原图；原图不会被改动。", true)
            AppControls.button("授权", onClick = { navigator.requestPermissions(waiting) })
            AppControls.button("取消", secondary = true, onClick = { navigator.cancel(waiting, true) })
        }
    }
    val content = rememberComposableLambda(-1960170226, true, state.content(themeState, navigator))
    CompositionLocalProvider(EditorHelpersKt.LocalMediaPicker provides navigator) {
        Crossfade(targetState = state.anchor.value, label = "profile-mode") { page ->
            FadingIconLayer(state.mapEffects.getState().navigation.page != RouteKind.HOME, TabPlacement.HOME, true, BAR_HEIGHT, BAR_HEIGHT_COMPACT, content)
                .invoke(page, currentComposer, 0)
        }
    }
    // The home tab bar (ProfileTabPolicy.visibleTabs), in the height FadingIconLayer leaves below the pages that have it.
    val page = state.anchor.value
    if (ProfileTabPolicy.isTabAvailable(page, TabPlacement.HOME)) {
        val colors = ThemeKt.themeColors.current as AppThemeColors
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            Row(Modifier.fillMaxWidth().height(BAR_HEIGHT.dp).background(Color(colors.surface.toULong()))) {
                for (tab in ProfileTabPolicy.visibleTabs) {
                    val color = if (ProfileTabPolicy.resolveTab(page, true, TabPlacement.HOME) == tab) colors.accent else colors.ripple
                    Box(Modifier.weight(1.0f).fillMaxHeight().clickable { if (!BackgroundModifier.isAllowed(context) && ProfileTabPolicy.isRestricted(tab as ProfileMode)) state.overlay.value = ProfileTabPolicy.titleFor(tab) else state.board.select(tab as ProfileMode) }, contentAlignment = Alignment.Center) {
                        BasicText(if (tab == ProfileMode.Empty) "首页" else if (tab == ProfileMode.Configurations) "配置库" else "我的", style = TextStyle(color = Color(color.toULong())))
                    }
                }
            }
        }
    }
    // A restricted page tapped in basic mode leaves its name in overlay: its notice (ComposeScreenLambda 10) leads to full consent through the gate's ConsentModeInfo, or stays in basic mode.
    val locked = state.overlay.value as? String
    if (locked != null) {
        val consent = PrivacyConsentUi.consentModeLocal.current as ConsentModeInfo
        val close = { state.overlay.value = null }
        val body = composableLambdaInstance(locked.hashCode(), true, ComposeScreenLambda(locked, { close(); consent.action() }, close, 10))
        Dialogs.show(close, null, null, false, { composer: Composer, _: Int -> cardColumn(null, body, composer, 48, 1) }, currentComposer, 0, 14)
    }
}

private const val BAR_HEIGHT = 72.0f
private const val BAR_HEIGHT_COMPACT = 56.0f

/** The album photo's preview page (MediaSelectionScreen) in a full-window dialog: the photo read from the album, or its error with 重试预览. */
@Composable
private fun albumPreview(item: MediaItem, onBack: () -> Unit, onSelect: () -> Unit) {
    val context = LocalContext.current
    val bitmap = remember(item) { mutableStateOf<Any?>(null) }
    val loading = remember(item) { mutableStateOf<Any?>(true) }
    val error = remember(item) { mutableStateOf<Any?>(null) }
    val retry = remember(item) { mutableIntStateOf(0) }
    LaunchedEffect(item, retry.intValue) {
        loading.value = true
        error.value = null
        val loaded = withContext(Dispatchers.IO) { BitmapLoader.loadBitmap(context, item.uri) }
        bitmap.value = loaded
        loading.value = false
        if (loaded == null) error.value = "无法读取这张照片"
    }
    // A photo has no playback: no motion source, and the player's states stay as they start.
    val source = remember(item) { mutableStateOf<Any?>(null) }
    val playing = remember(item) { mutableStateOf<Any?>(false) }
    val ended = remember(item) { mutableStateOf<Any?>(false) }
    val muted = remember(item) { mutableStateOf<Any?>(false) }
    val replay = remember(item) { mutableIntStateOf(0) }
    val needsPermission = remember(item) { mutableStateOf<Any?>(false) }
    Dialog(onBack, DialogProperties(usePlatformDefaultWidth = false)) {
        MediaSelectionScreen(
            ThemeKt.themeColors.current as AppThemeColors, onBack, MotionState.Photo, bitmap, source, playing, ended, error, muted, replay, loading, MotionState.Photo,
            item, false, onSelect, {}, retry, needsPermission,
        ).invoke(currentComposer, 0)
    }
}
