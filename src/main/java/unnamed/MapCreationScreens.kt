// MapCreationScreens: the map creation page (MapWatermark mode) and the export result dialog (MembershipCardContent in a Dialog).
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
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
            val selected = viewModel.getState().navigation.selected
            val label = remember(membership, loaded, selected) {
                when (selected) {
                    StreetPanorama.SINGLE -> membership.remainingUsesLabel(MapExportTrialType.SingleLive, MapExportTrialType.SingleVideo)
                    StreetPanorama.MAGAZINE -> membership.remainingUsesLabel(MapExportTrialType.MagazineLive)
                    StreetPanorama.CHAPTER -> membership.remainingUsesLabel(MapExportTrialType.Chapter)
                }
            }
            if (label != null) BasicText(label)
            if (selected == StreetPanorama.SINGLE) singleMapPreview(viewModel.getState().selectedItem, launcher)
            AppControls.button("足迹地图", enabled = !panel.exportRunning, onClick = { callbacks.onOpenFootprints.invoke() })
            AppControls.button("从文件导入原图", enabled = panel.importReady && !panel.exportRunning, secondary = true, onClick = { callbacks.onOpenOriginal.invoke() })
        }
    }

    // The single map's preview: the chosen photo's place drawn with the map settings (MapBitmapLoader); a change of place or setting loads it again.
    @Composable
    private fun singleMapPreview(photo: PhotoItem?, launcher: Launcher) {
        val context = LocalContext.current.applicationContext
        val location = photo?.locationCoordinates as Pair<Any?, Any?>?
        val source = launcher.readStyle()
        val mapType = MapConfigUtils.resolveMapType(launcher.typography.value as ThemeMode2, SINGLE_MAP_KEY, source)
        val zoom = launcher.cornerRadius.intValue
        val labels = launcher.isHighlighted.value as Boolean
        val satellite = launcher.readLocked()
        val placeShown = remember(launcher) { arrayOfNulls<Any?>(1) }
        LaunchedEffect(location, launcher.isEnabled.value, mapType, source, zoom, labels, satellite) {
            // The loader keeps a bitmap whose settings match whatever its place: another place drops it first.
            if (placeShown[0] != location) {
                launcher.pendingResult.value = null
                placeShown[0] = location
            }
            loadMapBitmap(location, launcher, mapType, source, zoom, labels, satellite, context, SINGLE_MAP_KEY)
        }
        if (location == null) return
        val bitmap = launcher.pendingResult.value as Bitmap?
        val error = launcher.errorMessage.value as String?
        when {
            error != null -> BasicText(error)
            launcher.isExpanded.value as Boolean && bitmap == null -> BasicText("正在加载地图…")
            bitmap != null && !bitmap.isRecycled -> Image(bitmap.asImageBitmap(), "地图预览", Modifier.fillMaxWidth())
        }
    }

    private const val SINGLE_MAP_KEY = "single_map"

    @JvmStatic
    @Composable
    fun savedResultDialog(summary: ExportSummary, onDismiss: () -> Unit) {
        // The controller's summary is set only by the editor's save, whose list item shows it with its actions
        // (WatermarkRenderer → ExportSummaryLauncher: 开通会员 opens the membership page); a second dialog here covered that one.
    }
}
