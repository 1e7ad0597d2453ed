// MapCreationScreens: the map creation page (MapWatermark mode): the picked photo's map in the chosen layout with its place name, and its save; and the export result dialog (MembershipCardContent in a Dialog).
package unnamed

import android.content.res.Configuration
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

object MapCreationScreens {
    @JvmStatic
    @Composable
    fun mapCreationScreen(viewModel: MapDetailViewModel, launcher: Launcher, panel: AccountPanelState, membership: MapCreationMembershipUi, callbacks: AccountCallbacks, exports: MapCreationExports, placeGranted: Boolean) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            pageHeader("地图水印", panel.selectedPhoto, true, currentComposer, 0, 0)
            val context = LocalContext.current.applicationContext
            // The map membership is (re)loaded for the signed-in token whenever the page's revision changes.
            LaunchedEffect(membership.token, membership.revision) {
                val token = membership.token ?: return@LaunchedEffect
                // Tickets an interrupted save left are sent first, so the counts below include them.
                resumeMapExportTickets(context)
                try {
                    val json = suspendCoroutineUninterceptedOrReturn<Any?> { MapTaskCoroutine(context, null, 9).invoke(token, it) } as JSONObject
                    membership.state.ownerToken = token
                    membership.state.membership.value = PayCatalog.parseMembership(json)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // A failed load leaves the counts unknown: no label is shown.
                }
            }
            val loaded = membership.state.membership.value
            val navigation = viewModel.getState().navigation
            val selected = navigation.selected
            // The map kind is chosen on the page's start route (MapDetailViewModel.select); a page opened for one kind keeps it.
            val select = remember(viewModel) { DispatchFunction3(2, viewModel, MapDetailViewModel::class.java, "select", "select(Lcom/veltabex/mask/map/MapCreationEffect;Z)V", 0, 0, 7) }
            val label = remember(membership, loaded, selected) {
                when (selected) {
                    StreetPanorama.SINGLE -> membership.remainingUsesLabel(MapExportTrialType.SingleLive, MapExportTrialType.SingleVideo)
                    StreetPanorama.MAGAZINE -> membership.remainingUsesLabel(MapExportTrialType.MagazineLive)
                    StreetPanorama.CHAPTER -> membership.remainingUsesLabel(MapExportTrialType.Chapter)
                }
            }
            // The map kinds are the first commit's rows (GestureDetector kind 0): each kind's button, lit when it is the list's
            // selected row, and under the chosen one its remaining uses.
            val kinds = listOf(StreetPanorama.SINGLE, StreetPanorama.MAGAZINE, StreetPanorama.CHAPTER)
            val labels = mapOf(StreetPanorama.SINGLE to "单点地图", StreetPanorama.MAGAZINE to "杂志地图", StreetPanorama.CHAPTER to "到站专场")
            val header = remember(selected) { Controller2(mutableIntStateOf(kinds.indexOf(selected)), Job().apply { complete() }) }
            val rows = GestureDetector(kinds, header, panel.exportRunning, navigation.page == RouteKind.HOME, { kind: Any? -> select.invoke(kind, false) }, labels,
                { kind: Any? -> if (kind == selected) label else null }) as @Composable LazyItemScope.(Int) -> Unit
            LazyColumn(Modifier.heightIn(max = 320.dp)) { items(kinds.size) { rows(it) } }
            mapPreview(viewModel.getState().selectedItem, launcher, selected, exports, panel.exportRunning)
            AppControls.button("足迹地图", enabled = !panel.exportRunning, onClick = { callbacks.onOpenFootprints.invoke() })
            footprintResult(launcher, exports, panel.exportRunning)
            AppControls.button("从文件导入原图", enabled = panel.importReady && !panel.exportRunning, secondary = true, onClick = { callbacks.onOpenOriginal.invoke() })
        }
    }

    // The map of the chosen photo's place in the page's layout: drawn with the map settings (MapBitmapLoader; a change of place or
    // setting loads it again), with the place's name (PlaceNameCacheLoader over PlaceSearch), and saved through the save sheet.
    @Composable
    private fun mapPreview(photo: PhotoItem?, launcher: Launcher, panorama: StreetPanorama, exports: MapCreationExports, busy: Boolean) {
        val context = LocalContext.current.applicationContext
        val location = photo?.locationCoordinates as Pair<Any?, Any?>?
        val mapKey = panorama.name.lowercase() + "_map"
        val source = launcher.readStyle()
        val mapType = MapConfigUtils.resolveMapType(launcher.typography.value as ThemeMode2, mapKey, source)
        val zoom = launcher.cornerRadius.intValue
        val labels = launcher.isHighlighted.value as Boolean
        val satellite = launcher.readLocked()
        val detailed = launcher.detailedLocation.value as Boolean
        val placeShown = remember(launcher) { arrayOfNulls<Any?>(1) }
        LaunchedEffect(location, launcher.isEnabled.value, mapType, source, zoom, labels, satellite) {
            // The loader keeps a bitmap whose settings match whatever its place: another place drops it first.
            if (placeShown[0] != location) {
                launcher.pendingResult.value = null
                placeShown[0] = location
            }
            loadMapBitmap(location, launcher, mapType, source, zoom, labels, satellite, context, mapKey)
        }
        // The card's retries of the place name count here: each one looks the name up again.
        val retries = remember(location) { mutableIntStateOf(0) }
        val placeName = remember(location, detailed, retries.intValue) { mutableStateOf<String?>(null) }
        val locating = remember(location, detailed, retries.intValue) { mutableStateOf(location != null) }
        LaunchedEffect(location, detailed, retries.intValue) {
            if (location == null) return@LaunchedEffect
            val point = Pair((location.first as Number).toDouble(), (location.second as Number).toDouble())
            placeName.value = PlaceNameCacheLoader(point, context, detailed, 1500L) { PlaceSearch(0, context, point, detailed).invokeSuspend() as String? ?: "" }.load()
            locating.value = false
        }
        if (photo != null && location == null) {
            BasicText("未读取到拍摄坐标")
            return
        }
        if (location == null) return
        val bitmap = launcher.pendingResult.value as Bitmap?
        val error = launcher.errorMessage.value as String?
        when {
            error != null -> BasicText(error)
            launcher.isExpanded.value as Boolean && bitmap == null -> BasicText("正在加载地图…")
            bitmap != null && !bitmap.isRecycled -> Image(bitmap.asImageBitmap(), "地图预览", Modifier.fillMaxWidth())
        }
        val sheetShown = remember { mutableStateOf(false) }
        val saving = remember { mutableStateOf(false) }
        // The settings card (LocationSettingsContent), one row each: the place with 详细地理位置, map style, photo size, layout,
        // animation seconds, frame rate, zoom and street names. Its map changes drop the loaded map (pendingResult), which then loads again.
        val found = placeName.value?.takeIf { it.isNotBlank() }
        val landscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
        val card = LocationSettingsContent(
            bitmap?.let { CardState2(it, launcher.typography.value as ThemeMode2, false, null) }, photo!!.isLivePhoto, launcher, busy || saving.value, landscape, context,
            launcher.scaleFactor.floatValue, launcher.animationSpeed.floatValue, placeName.value, LocationDetails(if (detailed) found else null, detailed && !locating.value && found == null),
            locating.value, !busy && !saving.value, retries, location, CounterIncrementTask(retries, 4), launcher.pendingResult, launcher.errorMessage,
        )
        for (row in 0..7) card.invoke(row, currentComposer, 0)
        val status = remember(photo) { mutableStateOf("") }
        val failure = remember(photo) { mutableStateOf("") }
        AppControls.button("保存", enabled = bitmap != null && !bitmap.isRecycled && !saving.value && !busy, onClick = { sheetShown.value = true })
        if (status.value.isNotEmpty()) BasicText(status.value)
        if (failure.value.isNotEmpty()) BasicText(failure.value)
        if (sheetShown.value) {
            val onPick = { mode: Any? ->
                val map = launcher.pendingResult.value as Bitmap?
                if (map != null && !map.isRecycled && !saving.value) {
                    val theme = launcher.typography.value as ThemeMode2
                    val scene = CardState2(drawMapCard(map, placeName.value, theme == ThemeMode2.Dark), theme, false, null)
                    // Single maps go through the single export (ExportFilterContinuation mode 0); magazine and chapter maps through theirs.
                    val export: suspend (Any?, Any?, Any?, Any?, Any?) -> Any? = if (panorama == StreetPanorama.SINGLE) {
                        { a, b, c, d, e -> ExportFilterContinuation(exports, photo!!, null, 0).invokeSuspend(a, b!!, c as Float, d as Float, e as Int) }
                    } else {
                        { a, b, c, _, e -> exports.magazine.export(photo!!, a as CardState2, b as LiveMode, panorama, c as Float, e as Int) }
                    }
                    status.value = ""
                    failure.value = ""
                    saving.value = true
                    exports.single.exporter.scope.launch {
                        try {
                            SaveBitmapToAlbumContinuation(scene, export, mode as LiveMode, launcher.animationSpeed.floatValue, launcher, status, failure, saving).invokeSuspend()
                        } finally {
                            scene.bitmap.recycle()
                        }
                    }
                }
                Unit
            }
            Dialog(onDismissRequest = { sheetShown.value = false }) {
                ContentLambda2(photo!!.isLivePhoto, onPick, sheetShown, 4).invoke(currentComposer, 0)
            }
        }
    }

    @JvmStatic
    @Composable
    fun savedResultDialog(summary: ExportSummary, onDismiss: () -> Unit) {
    }
}
