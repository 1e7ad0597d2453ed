// The map creation page's exports (MapCreationExports): ExportRouter saves the single map, ExportActions the magazine and chapter maps,
// each bound to the export controller and the Context. A save takes a map-export trial ticket where its kind counts one (consume, then
// commit; cancelled when the save fails), draws the map card over the photo and writes a new image to the album.
package unnamed

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Environment
import android.provider.MediaStore
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ExportRouter(@JvmField val exporter: ExportController, @JvmField val context: Context, @JvmField val completion: Continuation<*>?) {
    suspend fun export(item: PhotoItem, scene: CardState2, mode: LiveMode, durationSeconds: Float, aspect: Float, fps: Int) {
        saveMapWatermark(exporter, context, item, scene, mode, StreetPanorama.SINGLE)
    }
}

class ExportActions(@JvmField val exporter: ExportController, @JvmField val context: Context, @JvmField val completion: Continuation<*>?, @JvmField val kind: Int) {
    suspend fun export(item: PhotoItem, scene: CardState2, mode: LiveMode, panorama: StreetPanorama) {
        saveMapWatermark(exporter, context, item, scene, mode, panorama)
    }
}

/** The trial bucket a map save counts against: every chapter save, and the Live and video saves of the single and magazine maps; their stills are free. */
fun mapExportTrialType(panorama: StreetPanorama, mode: LiveMode): MapExportTrialType? = when {
    panorama == StreetPanorama.CHAPTER -> MapExportTrialType.Chapter
    mode == LiveMode.Still -> null
    panorama == StreetPanorama.SINGLE -> if (mode == LiveMode.Live) MapExportTrialType.SingleLive else MapExportTrialType.SingleVideo
    else -> MapExportTrialType.MagazineLive
}

internal suspend fun saveMapWatermark(exporter: ExportController, context: Context, item: PhotoItem, scene: CardState2, mode: LiveMode, panorama: StreetPanorama) {
    item.locationCoordinates ?: throw IllegalStateException("未读取到拍摄坐标")
    // The map animation (AnimationFrameBuilder) needs the video encoder, which this build does not hold.
    if (mode != LiveMode.Still) throw IllegalStateException("暂不支持导出地图动画")
    val trial = mapExportTrialType(panorama, mode)
    var ticket: MapExportTicket? = null
    try {
        if (trial != null) {
            val id = UUID.randomUUID().toString()
            ticket = MapExportTicket("cancel", id, trial)
            // The cancel marker is written before the consume call, so an interrupted save is given back on the page's next visit.
            markMapExportTicket(context, ticket)
            authorizeMapExport(context, trial, id)
        }
        withContext(Dispatchers.IO) {
            val photo = decodeBitmapSampled(context, item.uri)
            val drawn = drawMapWatermark(photo, scene.bitmap, panorama)
            if (drawn !== photo) photo.recycle()
            try {
                insertMapImage(context, drawn)
            } finally {
                drawn.recycle()
            }
        }
        ticket?.let {
            // Written: from here on the trial is committed, never cancelled.
            ticket = null
            val commit = it.copy(action = "commit")
            markMapExportTicket(context, commit)
            callMapExport(context, commit)
            clearMapExportTicket(context, commit)
        }
    } catch (e: Throwable) {
        ticket?.let { withContext(NonCancellable) { runCatching { callMapExport(context, it) }.onSuccess { _ -> clearMapExportTicket(context, it) } } }
        if (e is RetryableIllegalStateException) {
            if (e.retryable) exporter.flags.retryable.value = true
            if (e.dismissible) exporter.flags.dismissible.value = true
        }
        throw e
    }
}

/** Consumes one trial of [trial] under [id]; past the trials without membership the refusal raises the page's upgrade prompt. */
private suspend fun authorizeMapExport(context: Context, trial: MapExportTrialType, id: String) {
    val granted = try {
        callMapExport(context, MapExportTicket("consume", id, trial))
    } catch (e: AccountException) {
        if (e.code == "MAP_EXPORT_FREE_EXHAUSTED") throw RetryableIllegalStateException(e.message ?: "地图水印 3 次试用已用完，开通会员不限次", 4)
        throw e
    }
    if (!granted.optBoolean("authorized")) throw IllegalStateException("本次地图导出未获得授权")
}

private suspend fun callMapExport(context: Context, ticket: MapExportTicket): JSONObject =
    CloudApi.request(context, "/v1/account/map-export-" + ticket.action, JSONObject().put("operationId", ticket.operationId).put("trialType", ticket.trialType.key)).getOrThrow()

private fun markMapExportTicket(context: Context, ticket: MapExportTicket) {
    context.getSharedPreferences("map_export_tickets", 0).edit().putString(ticket.operationId, ticket.action + ":" + ticket.trialType.key + ":" + ticket.operationId).commit()
}

private fun clearMapExportTicket(context: Context, ticket: MapExportTicket) {
    context.getSharedPreferences("map_export_tickets", 0).edit().remove(ticket.operationId).commit()
}

/** Sends the commits and cancels that an interrupted save left (parseMapExportTicket); a ticket that fails again waits for the next visit. */
suspend fun resumeMapExportTickets(context: Context) {
    for (value in context.getSharedPreferences("map_export_tickets", 0).all.values) {
        try {
            val ticket = parseMapExportTicket(value as String) ?: continue
            callMapExport(context, ticket)
            clearMapExportTicket(context, ticket)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogUtil.w("map export ticket not sent " + e.message, null)
        }
    }
}

/** The photo with the map card over its lower right corner: a third of its width for the single map, half for the chapter, a full-width band for the magazine. */
fun drawMapWatermark(photo: Bitmap, card: Bitmap, panorama: StreetPanorama): Bitmap {
    val out = if (photo.isMutable && photo.config == Bitmap.Config.ARGB_8888) photo else photo.copy(Bitmap.Config.ARGB_8888, true)
    val share = when (panorama) {
        StreetPanorama.SINGLE -> 1f / 3f
        StreetPanorama.CHAPTER -> 0.5f
        StreetPanorama.MAGAZINE -> 1f
    }
    val margin = if (panorama == StreetPanorama.MAGAZINE) 0f else out.width * 0.04f
    val width = out.width * share
    val height = width * card.height / card.width
    Canvas(out).drawBitmap(card, null, RectF(out.width - margin - width, out.height - margin - height, out.width - margin, out.height - margin), Paint(Paint.FILTER_BITMAP_FLAG))
    return out
}

/** The map card of a place: its map over a band with the place name, in the card's theme. */
fun drawMapCard(map: Bitmap, placeName: String?, dark: Boolean): Bitmap {
    val band = if (placeName.isNullOrBlank()) 0 else maxOf(24, map.width / 8)
    val card = Bitmap.createBitmap(map.width, map.height + band, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(card)
    canvas.drawColor(if (dark) 0xFF1C1C1E.toInt() else 0xFFFFFFFF.toInt())
    canvas.drawBitmap(map, 0f, 0f, null)
    if (band > 0) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = if (dark) 0xFFFFFFFF.toInt() else 0xFF1C1C1E.toInt()
        paint.textSize = band * 0.5f
        canvas.drawText(placeName!!, band * 0.3f, map.height + band * 0.68f, paint)
    }
    return card
}

/** A new JPEG in DCIM/Photo Watermark, hidden while pending and removed again if the write fails. */
private fun insertMapImage(context: Context, bitmap: Bitmap) {
    val resolver = context.contentResolver
    val values = ContentValues()
    values.put(MediaStore.MediaColumns.DISPLAY_NAME, MotionPhotoUtils2.buildWatermarkFileName(System.currentTimeMillis(), false))
    values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
    values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Photo Watermark")
    values.put(MediaStore.MediaColumns.IS_PENDING, 1)
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: throw IllegalStateException("无法创建保存位置")
    try {
        (resolver.openOutputStream(uri) ?: throw IllegalStateException("无法写入相册")).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        MediaStoreUtil.finishPending(resolver, uri, values)
    } catch (e: Throwable) {
        runCatching { resolver.delete(uri, null, null) }
        throw e
    }
}
