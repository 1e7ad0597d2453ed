// State of the main window (MainActivity's root): the page holders, the navigation board and the objects that MainScreenContent and the back handler take.
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainWindowState(val context: Context, val scope: CoroutineScope) : AutoCloseable {
    val anchor: MutableState<ProfileMode> = mutableStateOf(ProfileMode.Empty)
    val aboutOrigin: MutableState<ProfileMode> = mutableStateOf(ProfileMode.Empty)
    val watermarkSettingsOrigin: MutableState<ProfileMode> = mutableStateOf(ProfileMode.Empty)
    val configurationsOrigin: MutableState<ProfileMode> = mutableStateOf(ProfileMode.Empty)
    val accountOrigin: MutableState<ProfileMode> = mutableStateOf(ProfileMode.Empty)
    val board = BoardController(anchor, aboutOrigin, watermarkSettingsOrigin, configurationsOrigin, accountOrigin)

    val glassStyle: MutableState<GlassStyle?> = mutableStateOf(null)
    val watermarkEnabled: MutableState<Boolean> = mutableStateOf(false)
    val originalShown: MutableState<Boolean> = mutableStateOf(false)
    val stampBookShown: MutableState<Boolean> = mutableStateOf(false)
    val photoSelected: MutableState<String?> = mutableStateOf(null)
    val overlay: MutableState<Any?> = mutableStateOf(null)
    val selectedPhoto: MutableState<Any?> = mutableStateOf(null)
    val liquidMergeOpen: MutableState<Boolean> = mutableStateOf(false)
    val error: MutableState<Any?> = mutableStateOf(null)
    val currentPhoto: MutableState<PhotoItem?> = mutableStateOf(null)

    val imageSource = MediaPickerSession()
    val services = ServiceLocator.INSTANCE.init(context)
    val promotionManager = Controller(context, scope)
    val uiState = SyncWorker(context, scope)
    val editorSession = Closeable15(context, scope)
    val editor = Dispatcher2(context, scope, editorSession)
    val leaderboard = Dispatcher2(context, scope, editorSession)
    val mapWatermarkState = MapWatermarkState()
    val editSession = MediaQueue()
    val accountEntries = editor.photos
    val countedEntries = editor.photos
    val brushEntries = MediaQueue()
    val mapEffects = MapDetailViewModel(context, scope)
    val session = mapEffects
    val adsInfo = mapEffects
    val settings = Dispatcher2(context, scope, editorSession)
    val pickerState = Dispatcher2(context, scope, editorSession)
    val countryPolicy = Closeable12(editor.photos)
    val photoList = ActiveStore()
    val membership = MembershipState()
    val launcher = context.getSharedPreferences("photo_watermark_map", 0).let { Launcher(it.getFloat("photo_size", 1.0f), true, it.getInt("zoom_level", 13), it.getBoolean("labels_visible", true), it.getBoolean("satellite", false), 0.0f).apply { detailedLocation.value = it.getBoolean("single_map_detailed_location", false) } }
    val photoRepository = AvatarLoader(services.accountServices, services.sessionSource)
    internal val dispatcher = WorkspaceBadgeCache(services.canvasContext, services.versionProvider)
    val exportController = ExportController(scope, services.depsProvider, mapWatermarkState, EditorTaskRegistry())
    val mergeState = WatermarkStateManager(editSession, scope, services.liveWidgetStore, services.renderer, services.iconAssets)

    init {
        // The Configurations page captures and applies the watermark configuration through the editor's state.
        editor.glassItems = imageSource
        uiState.workspace = WorkspaceConfigurationEditor(mergeState::renderWatermark as Function2<*, *, *>, mergeState::saveAndRender as Function2<*, *, *>)
        uiState.loginRoute = Runnable { board.moveTo(ProfileMode.Account, ProfileMode.Configurations) }
        uiState.events = Dispatcher7(board, null, photoRepository, context, editSession, 7)
        // The imported photos open in the page they were picked for (pickerAccess), the map page keeping the photo as its selected item; the import is then no longer pending.
        scope.launch { snapshotFlow { editor.photos.state.current }.collect { if (it != null) { val page = ((editor.pendingImport() as? Pair<*, *>)?.second as? ProfileMode) ?: ProfileMode.Editor; if (page == ProfileMode.MapWatermark) mapEffects.setState(MapState.copy(mapEffects.getState(), it, null, null, 6)); board.select(page); editor.setPending(null) } } }
        // The editor's previous/next (CounterAdjuster through FrameCallback kind 6) select that photo of the session.
        scope.launch { snapshotFlow { selectedPhoto.value }.collect { val session = editor.photos.state; val photo = (it as? Int)?.let(session.photos::getOrNull); if (photo != null) editor.photos.updateState(EditSessionState(session.photos, it as Int, photo)); selectedPhoto.value = null } }
        // The editing notice (Lerp.renderBanner into photoSelected) is done with once the user is back home.
        scope.launch { snapshotFlow { anchor.value }.collect { if (it == ProfileMode.Empty) photoSelected.value = null } }
        // A failed save that shows no upgrade dialog (e.g. a Live save while signed out: 请先登录账号) shows its message in the editor's banner.
        scope.launch { (services.depsProvider.get() as EditorDeps).saveEvents.events.collect { if (it is SaveFailed && exportController.dialogState.value == null) exportController.errorMessage.value = it.error.message } }
        // The promotion slot of the home and profile pages (PromotionSlotFetcher variant 1) is fetched when the network consent allows.
        if (promotionManager.isAvailable()) promotionManager.scope.launch { promotionManager.promotionState.value = withContext(Dispatchers.IO, PromotionSlotFetcher(2, null, 1) as suspend CoroutineScope.() -> Result<PromoInfo?>).getOrNull() }
    }

    /** What the media picker may do now: busy while the editor imports; picked photos open in the map watermark or watermark settings page when picked there, otherwise in the editor. */
    fun pickerAccess(): PickerAccess = PickerAccess(
        editor.isBusy(), false,
        when (anchor.value) {
            ProfileMode.MapWatermark -> ProfileMode.MapWatermark
            ProfileMode.WatermarkSettings -> ProfileMode.WatermarkSettings
            else -> ProfileMode.Editor
        },
        false
    )

    /** The main window as the share intake (ScreenUtils.ComposeSharePanel) sees it: the page open now, whether an import runs, whether the
     *  pages keep photos imported from shares (their directories then stay), and basic mode (a glass share then asks for full consent). */
    fun shareEnvironment(): WorkspaceShareEnvironment = WorkspaceShareEnvironment(
        anchor.value, editor.activeState.value != null || editor.isBusy(), exportController.taskRegistry.isRunning(),
        editor.activeState.value != null || editor.photos.state.photos.isNotEmpty() || imageSource.state.items.isNotEmpty(),
        !BackgroundModifier.isAllowed(context)
    )

    /** Where the share intake posts (Dispatcher7 case 6): photos open in the editor, a glass share's photo on its style's glass page, a share
     *  while a page edits asks to save first (the owner's message), a glass share in basic mode shows the consent notice (overlay). */
    fun shareEvents(owner: Owner): (Any?) -> Unit {
        val events = Dispatcher7(editor, anchor, glassStyle, owner.pendingMessage, overlay)
        return { event -> events.invoke(event); if (event is ImportSingleAction) board.select(ProfileMode.LiquidMerge) }
    }

    fun content(themeState: Owner, navigator: MediaPickerState): MainScreenContent {
        val profile = photoRepository.toUserInfo()
        val token = photoRepository.getCurrentUser()?.token
        return MainScreenContent(
            editor.photos.state.current ?: currentPhoto.value, !BackgroundModifier.isAllowed(context), profile, photoRepository, navigator,
            dispatcher, board, glassStyle, mapEffects, settings, promotionManager, context, uiState, watermarkEnabled,
            mergeState, exportController, countryPolicy, SOURCE_TAG, photoList, membership, token, mapWatermarkState,
            originalShown, launcher, photoRepository.getCurrentUser()?.account?.optString("id") ?: "guest", stampBookShown, themeState, imageSource, anchor, pickerState,
            exportController, photoSelected, adsInfo, overlay, accountEntries, countedEntries, selectedPhoto, brushEntries,
            session
        )
    }

    fun backAction(): MenuActionsFlow = MenuActionsFlow(
        board, editor, uiState, anchor, editor.photos, liquidMergeOpen, exportController, leaderboard, session,
        mapEffects, adsInfo, imageSource, error, context
    )

    override fun close() {
        mergeState.close()
        exportController.close()
        dispatcher.close()
        photoRepository.close()
        imageSource.close()
        editorSession.close()
    }

    companion object {
        const val SOURCE_TAG = "main"
    }
}
