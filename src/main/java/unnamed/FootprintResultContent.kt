// The footprint run's result on the map page (after 足迹地图): its visits and its route, drawn as the route video's last frame
// (ObjectUtils), and 保存足迹, whose save sheet sends the route to the footprint export (MapCreationExports.footprint).
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun footprintResult(launcher: Launcher, exports: MapCreationExports, busy: Boolean) {
    val context = LocalContext.current.applicationContext
    @Suppress("UNCHECKED_CAST")
    val state = (ServiceLocator.INSTANCE.footprintLibraryTask(context).state as StateFlow<FootprintLibraryState>).collectAsState().value
    val progress = state.progress
    if (state.running && progress != null) BasicText("正在整理足迹照片 ${progress.current}/${progress.total ?: "?"}")
    state.message?.let { BasicText(it) }
    val result = state.result ?: return
    val table = remember(result) { mutableStateOf<Pair<FrameTable, Bitmap>?>(null) }
    LaunchedEffect(result) {
        table.value = withContext(Dispatchers.IO) {
            val scene = footprintTable(context, result)
            scene to ObjectUtils.drawFrame(scene, ObjectUtils.frameAt(scene, 1, 1), 540, scene.contentHeight / 2, RecordingLayer())
        }
    }
    BasicText("足迹 · ${result.visits.size} 个地点 · ${result.records.size} 张照片")
    result.visits.forEachIndexed { index, visit ->
        visit as FootprintVisit
        BasicText("第 ${index + 1} 站 · 停留 ${((visit.departureSeconds - visit.arrivalSeconds) / 60).roundToInt()} 分钟")
    }
    val shown = table.value ?: return
    Image(shown.second.asImageBitmap(), "足迹路线", Modifier.fillMaxWidth())
    val sheetShown = remember { mutableStateOf(false) }
    val saving = remember { mutableStateOf(false) }
    val status = remember(result) { mutableStateOf("") }
    val failure = remember(result) { mutableStateOf("") }
    AppControls.button("保存足迹", enabled = !saving.value && !busy, onClick = { sheetShown.value = true })
    if (status.value.isNotEmpty()) BasicText(status.value)
    if (failure.value.isNotEmpty()) BasicText(failure.value)
    if (sheetShown.value) {
        val onPick = { mode: Any? ->
            sheetShown.value = false
            status.value = ""
            failure.value = ""
            saving.value = true
            exports.single.exporter.scope.launch {
                try {
                    exports.footprint.invokeSuspend(shown.first, mode as LiveMode, launcher.animationSpeed.floatValue, 0.8f, launcher.durationMillis.intValue)
                    status.value = "已保存到相册"
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    failure.value = e.message ?: "导出失败，请重试"
                } finally {
                    saving.value = false
                }
            }
            Unit
        }
        Dialog(onDismissRequest = { sheetShown.value = false }) {
            ContentLambda2(true, onPick, sheetShown, 4).invoke(currentComposer, 0)
        }
    }
}

/** The run as its export draws it: the visits' places (the mean of their photos'), the road, the first photo of each visit, in a 0.8-wide layout. */
private fun footprintTable(context: Context, result: FootprintResult): FrameTable {
    val records = result.records
    val stops = ArrayList<Any>()
    val media = ArrayList<Any>()
    for (group in FootprintLibraryTask.groupVisits(records)) {
        group as FootprintPhotoGroup
        val points = (group.firstIndex..group.lastIndex).map { records[it] as FootprintPoint }
        stops.add(Pair(points.sumOf { it.latitude } / points.size, points.sumOf { it.longitude } / points.size))
        media.add(FootprintMedia(points[0].mediaId, cover(context, Uri.parse(points[0].mediaId)), null, 0L, null))
    }
    return FrameTable(ReaderMode.MAP, FootprintAtlas(stops, result.route), media, (1080 / 0.8f).roundToInt())
}

/** The photo decoded at most about 1024 pixels on its longer side. */
private fun cover(context: Context, uri: Uri): Bitmap? = try {
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
    var sample = 1
    while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= 1024) sample *= 2
    context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample }) }
} catch (e: Exception) {
    null
}
