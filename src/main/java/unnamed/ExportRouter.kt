// The map creation page's exports (MapCreationExports): ExportRouter saves the single map, ExportActions the magazine and chapter maps,
// each bound to the export controller and the Context. A save takes a map-export trial ticket where its kind counts one (consume, then
// commit; cancelled when the save fails), draws the map card over the photo (or, for Live and video, the map animation) and writes a new
// item to the album.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ExportRouter(@JvmField val exporter: ExportController, @JvmField val context: Context, @JvmField val completion: Continuation<*>?) {
    suspend fun export(item: PhotoItem, scene: CardState2, mode: LiveMode, durationSeconds: Float, aspect: Float, fps: Int) {
        // The single map's save runs as an export operation (SaveRequestActionRest kind 1; a Live photo's has none), which holds the
        // export keep-alive service until it ends.
        val run = SaveRequestActionRest(mode, context, item, durationSeconds, aspect, fps).invoke() as ExportOperation?
        val uri = try {
            saveMapWatermark(exporter, context, item, scene, mode, StreetPanorama.SINGLE, durationSeconds, fps, run)
        } catch (e: Throwable) {
            if (e is CancellationException) {
                run?.finishWith("cancelled") { ExportOperation.createResult(run, "cancelled", null, null, null, null, null, 62) }
            } else {
                run?.finishWith("failure") { ExportOperation.createResult(run, "failure", null, null, e, null, null, 54) }
            }
            throw e
        }
        run?.let { LiveSummaryUploadTask(it, item.uri, uri, 0).invoke() }
    }
}

class ExportActions(@JvmField val exporter: ExportController, @JvmField val context: Context, @JvmField val completion: Continuation<*>?, @JvmField val kind: Int) {
    suspend fun export(item: PhotoItem, scene: CardState2, mode: LiveMode, panorama: StreetPanorama, durationSeconds: Float, fps: Int) {
        saveMapWatermark(exporter, context, item, scene, mode, panorama, durationSeconds, fps, null)
    }
}

/** The trial bucket a map save counts against: every chapter save, and the Live and video saves of the single and magazine maps; their stills are free. */
fun mapExportTrialType(panorama: StreetPanorama, mode: LiveMode): MapExportTrialType? = when {
    panorama == StreetPanorama.CHAPTER -> MapExportTrialType.Chapter
    mode == LiveMode.Still -> null
    panorama == StreetPanorama.SINGLE -> if (mode == LiveMode.Live) MapExportTrialType.SingleLive else MapExportTrialType.SingleVideo
    else -> MapExportTrialType.MagazineLive
}

internal suspend fun saveMapWatermark(exporter: ExportController, context: Context, item: PhotoItem, scene: CardState2, mode: LiveMode, panorama: StreetPanorama, durationSeconds: Float, fps: Int, run: ExportOperation?): Uri {
    item.locationCoordinates ?: throw IllegalStateException("未读取到拍摄坐标")
    val trial = mapExportTrialType(panorama, mode)
    var ticket: MapExportTicket? = null
    val dir = File(context.cacheDir, "map-export")
    val stamp = System.nanoTime()
    val still = File(dir, "map-$stamp.jpg")
    val video = File(dir, "map-$stamp.mp4")
    val motion = File(dir, "map-motion-$stamp.jpg")
    try {
        if (trial != null) {
            val id = UUID.randomUUID().toString()
            val taken = MapExportTicket("cancel", id, trial)
            ticket = taken
            // The cancel marker is written before the consume call, so an interrupted save is given back on the page's next visit.
            markMapExportTicket(context, taken)
            authorizeMapExport(context, trial, id)
        }
        val animated = scene.copy(options = panorama)
        val size = withContext(Dispatchers.IO) {
            dir.mkdirs()
            val photo = decodeBitmapSampled(context, item.uri)
            try {
                if (mode == LiveMode.Still) {
                    writeJpeg(drawMapWatermark(photo, scene.bitmap, panorama), still, photo)
                } else {
                    // The map animation: the card coming in over the photo, encoded frame by frame (AnimationFrameBuilder).
                    // A Live photo's animation lasts as long as its own video (the settings card's "Live 跟随原片时长").
                    val seconds = item.liveDurationMs?.takeIf { item.isLivePhoto && it > 0L }?.let { it / 1000f } ?: durationSeconds
                    buildAnimationFrames(video, maxOf(2, (seconds * fps).roundToInt()), fps, animated, photo) { run?.reportProgress(it) }
                    if (mode == LiveMode.Live) {
                        // The Live photo: its last frame as the still, with the animation as its motion.
                        val size = writeJpeg(renderCanvasBitmap(animated, photo, 1.0f, 1080, 1350, null), still, photo)
                        MotionPhotoWriter.writeMotionPhoto(still, video, motion, "video/mp4", 0L, false, true)
                        size
                    } else {
                        1080 to 1350
                    }
                }
            } finally {
                photo.recycle()
            }
        }
        val output = when (mode) {
            LiveMode.Still -> still
            LiveMode.Animation -> video
            LiveMode.Live -> motion
        }
        // The album copy commits the trial just before the new item is published.
        val commit: suspend () -> Unit = {
            ticket?.let {
                ticket = null
                val committed = it.copy(action = "commit")
                markMapExportTicket(context, committed)
                try {
                    callMapExport(context, committed)
                    clearMapExportTicket(context, committed)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    LogUtil.w("map export commit not sent " + e.message, null)
                }
            }
        }
        return withContext(Dispatchers.IO) { coroutineScope { MediaExportCoroutine(context, mode == LiveMode.Animation, item.uri, size.first, size.second, scene, commit, output).invoke(this) } }
    } catch (e: Throwable) {
        ticket?.let { withContext(NonCancellable) { runCatching { callMapExport(context, it) }.onSuccess { _ -> clearMapExportTicket(context, it) } } }
        if (e is RetryableIllegalStateException) {
            if (e.retryable) exporter.flags.retryable.value = true
            if (e.dismissible) exporter.flags.dismissible.value = true
        }
        throw e
    } finally {
        still.delete()
        video.delete()
        motion.delete()
        // The page reads its trials again (MapCreationMembershipUi.revision) once a save that took a ticket has ended.
        if (trial != null) exporter.flags.counter.intValue += 1
    }
}

/** Writes [bitmap] as a JPEG to [file] and recycles it (unless it is [photo], which the caller recycles); returns its size. */
private fun writeJpeg(bitmap: Bitmap, file: File, photo: Bitmap): Pair<Int, Int> {
    try {
        FileOutputStream(file).use { if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it)) throw IllegalStateException("图片编码失败") }
        return bitmap.width to bitmap.height
    } finally {
        if (bitmap !== photo) bitmap.recycle()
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

/** The photo with the map card over its lower right corner: a third of its width for the single map, half for the chapter, a full-width band for the magazine, no taller than half the photo (else narrowed to that height). */
fun drawMapWatermark(photo: Bitmap, card: Bitmap, panorama: StreetPanorama): Bitmap {
    val out = if (photo.isMutable && photo.config == Bitmap.Config.ARGB_8888) photo else photo.copy(Bitmap.Config.ARGB_8888, true)
    Canvas(out).drawBitmap(card, null, mapCardBounds(out.width, out.height, card, panorama), Paint(Paint.FILTER_BITMAP_FLAG))
    return out
}

private fun mapCardBounds(width: Int, height: Int, card: Bitmap, panorama: StreetPanorama): RectF {
    val share = when (panorama) {
        StreetPanorama.SINGLE -> 1f / 3f
        StreetPanorama.CHAPTER -> 0.5f
        StreetPanorama.MAGAZINE -> minOf(1f, height * 0.5f * card.width / card.height / width)
    }
    val margin = if (panorama == StreetPanorama.MAGAZINE) 0f else width * 0.04f
    val cardWidth = width * share
    val cardHeight = cardWidth * card.height / card.width
    return RectF(width - margin - cardWidth, height - margin - cardHeight, width - margin, height - margin)
}

/**
 * One frame of the map animation, [width] by [height]: the photo filling the frame, and the scene's map card coming in over it in
 * its layout (the scene's options, a StreetPanorama) as [progress] goes from 0 to 1; at 1 the card stands as in the still. [layers]
 * keeps the fitted photo from frame to frame.
 */
fun renderCanvasBitmap(scene: CardState2, photo: Bitmap, progress: Float, width: Int, height: Int, layers: AttachmentStack?): Bitmap {
    val frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(frame)
    val fitted = layers?.photo?.takeIf { it.width == width && it.height == height } ?: fitPhoto(photo, width, height).also { layers?.keep(it) }
    canvas.drawBitmap(fitted, 0f, 0f, null)
    if (layers == null) fitted.recycle()
    val shown = if (progress.isNaN()) 1f else progress.coerceIn(0f, 1f)
    val bounds = mapCardBounds(width, height, scene.bitmap, scene.options as? StreetPanorama ?: StreetPanorama.SINGLE)
    // The card rises by a tenth of its height while it fades in.
    bounds.offset(0f, bounds.height() * 0.1f * (1f - shown))
    val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    paint.alpha = (255 * shown).toInt()
    canvas.drawBitmap(scene.bitmap, null, bounds, paint)
    return frame
}

/** The photo cropped about its centre to the frame's aspect and scaled to it. */
private fun fitPhoto(photo: Bitmap, width: Int, height: Int): Bitmap {
    val fitted = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val scale = maxOf(width.toFloat() / photo.width, height.toFloat() / photo.height)
    val cropWidth = (width / scale).toInt().coerceIn(1, photo.width)
    val cropHeight = (height / scale).toInt().coerceIn(1, photo.height)
    val left = (photo.width - cropWidth) / 2
    val top = (photo.height - cropHeight) / 2
    Canvas(fitted).drawBitmap(photo, Rect(left, top, left + cropWidth, top + cropHeight), Rect(0, 0, width, height), Paint(Paint.FILTER_BITMAP_FLAG))
    return fitted
}

/** The layers the frames of one map animation share (the photo fitted to the frame), recycled when the animation ends. */
class AttachmentStack : AutoCloseable {
    var photo: Bitmap? = null
        private set

    fun keep(fitted: Bitmap) {
        photo?.recycle()
        photo = fitted
    }

    override fun close() {
        photo?.recycle()
        photo = null
    }
}

/** The presentation time of this frame index at [frameRate] frames per second. */
fun Int.frameDurationMicros(frameRate: Int): Long = this * 1_000_000L / frameRate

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
