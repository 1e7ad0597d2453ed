// GlassPageExporter: the glass page's exporter (MergeExportCoordinator.exportUseCase, MultiHolder): each picked photo is drawn with its style's glass (LiquidGlassShaders' lens shader as a RenderNode effect) and saved as a new album JPEG; a Live photo keeps its video (MotionPhotoWriter), as the editor's save does; a stamp's saved name is its city.
package unnamed

import android.provider.MediaStore

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.media.ExifInterface
import java.time.Instant
import java.time.ZoneOffset
import java.util.Locale
import java.util.TimeZone
import android.graphics.HardwareRenderer
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RenderNode
import android.graphics.RuntimeShader
import android.graphics.Shader
import android.hardware.HardwareBuffer
import android.media.ImageReader
import android.net.Uri
import android.os.Build
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GlassPageExporter(context: Context) : MultiHolder(context.applicationContext) {
    private val files = StaticPhotoExporter(context)

    override suspend fun loadResource(music: Boolean): Any? = null

    override suspend fun export(item: ExportItem, settings: LiquidMergeSettings, resource: Any?, progressPrefix: String, onSaved: (String) -> Unit): Uri? {
        val dir = File(context.cacheDir, "glass-export")
        val stamp = System.nanoTime()
        val source = File(dir, "source-$stamp.jpg")
        val output = File(dir, "output-$stamp.jpg")
        val clip = File(dir, "clip-$stamp.mp4")
        val motion = File(dir, "motion-$stamp.jpg")
        try {
            withContext(Dispatchers.IO) {
                dir.mkdirs()
                val input = context.contentResolver.openInputStream(item.uri) ?: throw IllegalStateException("无法读取原图")
                input.use { stream -> FileOutputStream(source).use { stream.copyTo(it, 8192) } }
                val photo = files.decodeUpright(source)
                val daylight = if (settings.kind == MediaKind2.Daylight) {
                    readDaylight(source) ?: throw IllegalStateException("这张照片没有位置信息或拍摄时间，算不出当时的日光；请换一张带定位的照片或 Live")
                } else {
                    null
                }
                val drawn = try {
                    drawGlass(photo, settings, daylight)
                } finally {
                    photo.recycle()
                }
                try {
                    FileOutputStream(output).use {
                        if (!drawn.compress(Bitmap.CompressFormat.JPEG, 95, it)) throw IllegalStateException("图片编码失败")
                    }
                } finally {
                    drawn.recycle()
                }
                ImageMetadataWriter.copyJpegMetadata(source, output)
            }
            var written = output
            val live = item.renderResult
            if (item.isLive && live != null) {
                withContext(Dispatchers.IO) {
                    val range = files.cutLiveVideo(live, source, clip)
                    MotionPhotoWriter.writeMotionPhoto(output, clip, motion, range.mimeType, 0L, false, true)
                }
                if (!motion.isFile) throw IllegalStateException("动态照片写入失败")
                written = motion
            }
            val uri = withContext(Dispatchers.IO) { files.insertMedia(written, MotionPhotoUtils2.buildWatermarkFileName(System.currentTimeMillis(), item.isLive), "image/jpeg", MediaStore.Images.Media.EXTERNAL_CONTENT_URI) }
            if (settings.kind == MediaKind2.Stamp) onSaved(settings.stampName)
            return uri
        } finally {
            source.delete()
            output.delete()
            clip.delete()
            motion.delete()
        }
    }

    override suspend fun loadThumbnail(uri: Uri): Bitmap? = withContext(Dispatchers.IO) { files.decodePreview(uri) }

    companion object {
        /** Adds the picked photos to the glass page's items (MediaPickerSession), each read as the editor's import reads it (a Live photo with its video's range). */
        @JvmStatic
        suspend fun importPhotos(context: Context, session: MediaPickerSession, uris: List<*>) {
            val added = withContext(Dispatchers.IO) {
                uris.mapNotNull { uri ->
                    PhotoImport.load(context, uri as Uri)?.let { photo ->
                        val thumbnail = Bitmap.createScaledBitmap(photo.bitmap, 160, maxOf(1, 160 * photo.bitmap.height / photo.bitmap.width), true)
                        ExportItem(uri, uri.lastPathSegment, MediaKind.Photo, photo.bitmap, null, null, photo, null, false, null, System.nanoTime(), thumbnail, photo.isLivePhoto)
                    }
                }
            }
            if (added.isNotEmpty()) session.publish(ImportState.copy(session.state, session.state.items + added, null, null, 14))
        }

        /**
         * The photo with its style's glass over its lower middle, in glass units of a 360-unit-wide photo: the drop and
         * capsule (融合玻璃 and the styles without a shape of their own), the capsule stack (灵动胶囊), the menu box
         * (浮光玻璃) or the card (音乐封面 as LiquidMusicLayout sizes it, with its song; 日光水印 with its day's sun,
         * [daylight]); the optics are the glass settings' as MotionUtils.toTransform makes them for clear glass. Below
         * API 33 (no RuntimeShader) the glass is a plain translucent panel.
         */
        @JvmStatic
        fun drawGlass(photo: Bitmap, settings: LiquidMergeSettings, daylight: LiquidDaylight?): Bitmap {
            val width = photo.width
            val height = photo.height
            val unit = minOf(width, height) / 360f
            val music = if (settings.kind != MediaKind2.Music) null else if (settings.musicBigCover) LiquidMusicLayout.LARGE else LiquidMusicLayout.SMALL
            val card = music?.let { it.halfWidth to it.halfHeight } ?: if (daylight != null) 170f to 52f else null
            val placeY = if (card != null) height / 2f / unit - card.second - 16f else height / 2f / unit - 70f
            val glassed = if (Build.VERSION.SDK_INT < 33) {
                val copy = photo.copy(Bitmap.Config.ARGB_8888, true)
                val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                paint.color = 0x40FFFFFF
                if (card != null) {
                    Canvas(copy).drawRoundRect(width / 2f - card.first * unit, height / 2f + (placeY - card.second) * unit, width / 2f + card.first * unit, height / 2f + (placeY + card.second) * unit, 20f * unit, 20f * unit, paint)
                } else {
                    Canvas(copy).drawRoundRect(width / 2f - 120f * unit, height - 104f * unit, width / 2f + 120f * unit, height - 36f * unit, 34f * unit, 34f * unit, paint)
                }
                copy
            } else {
                drawLens(photo, settings, card, placeY, unit)
            }
            val out = if (glassed.isMutable) glassed else glassed.copy(Bitmap.Config.ARGB_8888, true).also { glassed.recycle() }
            val canvas = Canvas(out)
            canvas.translate(width / 2f, height / 2f + placeY * unit)
            canvas.scale(unit, unit)
            if (music != null) drawMusicCard(canvas, photo, settings, music)
            if (daylight != null) drawDaylight(canvas, daylight)
            return out
        }

        private fun drawLens(photo: Bitmap, settings: LiquidMergeSettings, card: Pair<Float, Float>?, placeY: Float, unit: Float): Bitmap {
            val width = photo.width
            val height = photo.height
            val shader = LiquidGlassShaders.createGlassLensShader()
            val picture = BitmapShader(photo, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            LiquidGlassShaders.setLinearFilter(picture)
            LiquidGlassShaders.setPictureInput(shader, picture)
            LiquidGlassShaders.setSourceSize(shader, width.toFloat(), height.toFloat())
            LiquidGlassShaders.setResolution(shader, width.toFloat(), height.toFloat())
            LiquidGlassShaders.setZoom(shader, 1f)
            LiquidGlassShaders.setUnitScale(shader, unit)
            LiquidGlassShaders.setPlace(shader, 0f, placeY, 1f, if (card != null) card.first + 70f else 200f)
            val glass = settings.glass
            val distortion = glass.distortion.coerceIn(0f, 1f)
            LiquidGlassShaders.setOptics(shader, 0f, distortion * 28f, distortion * 10f + 20f, distortion * 0.12f)
            LiquidGlassShaders.setFinish(shader, glass.chromatic.coerceIn(0f, 1f), glass.highlight.coerceIn(0f, 1f))
            LiquidGlassShaders.setCircle(shader, -80f, 30f, 1f, 1f)
            LiquidGlassShaders.setPill(shader, 30f, 80f, 30f, 10f)
            when {
                card != null -> {
                    LiquidGlassShaders.setChatInfo(shader, -1f, 0f, card.second + 20f, 0f)
                    shader.setFloatUniform("chat0", 0f, 0f, card.first, card.second)
                    shader.setFloatUniform("chat1", 20f, 0.1f, 0f, 0f)
                }
                settings.kind == MediaKind2.Stack -> {
                    LiquidGlassShaders.setChatInfo(shader, 4f, 0f, 70f, 0f)
                    shader.setFloatUniform("chat0", 1f, -20f, 70f * settings.stackHeight, 16f)
                    shader.setFloatUniform("chat1", 1f, 20f, 50f, 16f)
                    shader.setFloatUniform("chat4", 0f, 10f, 10f, 10f)
                }
                settings.kind == MediaKind2.Menu -> {
                    LiquidGlassShaders.setChatInfo(shader, 5f, 0f, 70f, 0f)
                    shader.setFloatUniform("chat0", 0f, 0f, 90f * settings.menuWidth, 45f * settings.menuHeight)
                    shader.setFloatUniform("chat1", 22f, 4f, 0f, 0f)
                }
                else -> LiquidGlassShaders.setChatInfo(shader, 0f, 1f, 70f, 0f)
            }
            return render(photo, shader)
        }

        /**
         * The music card's content in card units around its centre, as LiquidMusicLayout places it: the cover art (the
         * photo), the song's title and artist, the progress bar, the lyric line (the first of the cover's lyrics) and
         * the previous, play and next controls.
         */
        @JvmStatic
        fun drawMusicCard(canvas: Canvas, photo: Bitmap, settings: LiquidMergeSettings, layout: LiquidMusicLayout) {
            val top = -layout.halfHeight
            val textWidth = 2f * (layout.halfWidth - layout.pad)
            val side = minOf(photo.width, photo.height)
            val art = RectF(-layout.art / 2f, top + layout.pad, layout.art / 2f, top + layout.pad + layout.art)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            canvas.save()
            canvas.clipPath(Path().apply { addRoundRect(art, layout.artCorner, layout.artCorner, Path.Direction.CW) })
            canvas.drawBitmap(photo, Rect((photo.width - side) / 2, (photo.height - side) / 2, (photo.width + side) / 2, (photo.height + side) / 2), art, paint)
            canvas.restore()
            paint.color = Color.WHITE
            paint.textAlign = Paint.Align.CENTER
            paint.typeface = FontUtils.boldTypeface
            fitText(canvas, settings.musicTitle, top + layout.titleY, 13f, textWidth, paint)
            paint.typeface = FontUtils.mediumTypeface
            paint.alpha = 190
            fitText(canvas, settings.musicArtist, top + layout.subtitleY, 10f, textWidth, paint)
            paint.alpha = 90
            paint.strokeWidth = 3f
            paint.strokeCap = Paint.Cap.ROUND
            canvas.drawLine(-textWidth / 2f, top + layout.barY, textWidth / 2f, top + layout.barY, paint)
            paint.alpha = 235
            val lyric = settings.musicLyrics.split(" / ").firstOrNull { it.isNotBlank() }.orEmpty()
            fitText(canvas, lyric, top + (layout.barY + layout.controlsY) / 2f + 4f, 10f, textWidth, paint)
            val y = top + layout.controlsY
            val gap = layout.controlsGap
            canvas.drawPath(Path().apply { moveTo(7f, y - 8f); lineTo(7f, y + 8f); lineTo(-7f, y); close() }.also { it.offset(-gap, 0f) }, paint)
            canvas.drawPath(Path().apply { moveTo(-7f, y - 9f); lineTo(-7f, y + 9f); lineTo(9f, y); close() }, paint)
            canvas.drawPath(Path().apply { moveTo(-7f, y - 8f); lineTo(-7f, y + 8f); lineTo(7f, y); close() }.also { it.offset(gap, 0f) }, paint)
        }

        private fun fitText(canvas: Canvas, text: String, baseline: Float, size: Float, maxWidth: Float, paint: Paint) {
            if (text.isEmpty()) return
            paint.textSize = size
            val measured = paint.measureText(text)
            if (measured > maxWidth) paint.textSize = size * maxWidth / measured
            canvas.drawText(text, 0f, baseline, paint)
        }

        /**
         * The day's sun in the daylight card (340 by 104 units around its centre), as SunRenderer lays out its finished
         * frame: the sun's altitude and azimuth with the time to noon, the altitude curve over the horizon from the
         * day's curve start to its end with the sun at the shot's time, sunrise and sunset with their times, and the
         * moon's phase of the day.
         */
        @JvmStatic
        fun drawDaylight(canvas: Canvas, daylight: LiquidDaylight) {
            canvas.save()
            canvas.translate(-170f, -52f)
            val span = maxOf(1L, daylight.curveEndMs - daylight.curveStartMs).toFloat()
            val xFor = { time: Long -> 177f + (time - daylight.curveStartMs) / span * 146f }
            val yFor = { altitude: Float -> 83f - maxOf(altitude, -10f) * 0.8f }
            val zone = daylight.offsetMinutes
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = Color.WHITE
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = 0.55f
            paint.alpha = 82
            canvas.drawLine(177f, 83f, 323f, 83f, paint)
            val before = Path()
            val after = Path()
            for ((time, altitude) in daylight.curve as List<Pair<Long, Float>>) {
                val path = if (time <= daylight.shotMs) before else after
                if (path.isEmpty) path.moveTo(xFor(time), yFor(altitude)) else path.lineTo(xFor(time), yFor(altitude))
            }
            val altitude = daylight.sun.altitude.toFloat()
            val markerX = xFor(daylight.shotMs)
            val markerY = yFor(altitude)
            before.lineTo(markerX, markerY)
            after.moveTo(markerX, markerY)
            paint.strokeWidth = 1.05f
            paint.alpha = 242
            canvas.drawPath(before, paint)
            paint.strokeWidth = 0.9f
            paint.alpha = 115
            paint.pathEffect = DashPathEffect(floatArrayOf(1f, 3.2f), 0f)
            canvas.drawPath(after, paint)
            paint.pathEffect = null
            paint.style = Paint.Style.FILL
            paint.alpha = 255
            canvas.drawCircle(markerX, markerY, 2.6f, paint)
            paint.typeface = FontUtils.mediumTypeface
            paint.textAlign = Paint.Align.CENTER
            paint.textSize = 7.7f
            canvas.drawText(MoonPhaseCalculator.formatClockTime(daylight.shotMs, zone), markerX, markerY - 8.5f, paint)
            val sunrise = daylight.sunriseMs
            val sunset = daylight.sunsetMs
            if (sunrise != null && sunset != null) {
                paint.textSize = 7f
                paint.alpha = 168
                canvas.drawText("日出 " + MoonPhaseCalculator.formatClockTime(sunrise, zone), xFor(sunrise), 94.5f, paint)
                canvas.drawText("日落 " + MoonPhaseCalculator.formatClockTime(sunset, zone), xFor(sunset), 94.5f, paint)
            }
            paint.textAlign = Paint.Align.LEFT
            paint.alpha = 255
            paint.typeface = FontUtils.thinTypeface
            paint.textSize = 35f
            canvas.drawText(String.format(Locale.US, "%.1f°", altitude), 13.5f, 49f, paint)
            paint.typeface = FontUtils.mediumTypeface
            paint.textSize = 7.7f
            paint.alpha = 178
            canvas.drawText("太阳高度角", 16f, 62f, paint)
            val azimuth = daylight.sun.azimuth
            val direction = listOf("正北", "东北", "正东", "东南", "正南", "西南", "正西", "西北")[((Math.round(azimuth / 45.0) % 8 + 8) % 8).toInt()]
            val toNoon = Math.round((daylight.noonMs - daylight.shotMs) / 60000.0).toInt()
            val gap = Math.abs(toNoon).let { if (it < 60) "$it 分钟" else if (it % 60 != 0) "${it / 60} 小时 ${it % 60} 分" else "${it / 60} 小时" }
            val noon = if (toNoon > 0) "正午前 $gap" else if (toNoon == 0) "正午" else "正午后 $gap"
            paint.alpha = 224
            canvas.drawText("方位 " + Math.round(azimuth) + "° " + direction + "  ·  " + noon, 16f, 79.5f, paint)
            val day = Instant.ofEpochMilli(daylight.shotMs + zone * 60000L).atOffset(ZoneOffset.UTC)
            paint.alpha = 46
            canvas.drawCircle(20f, 89.4f, 3.4f, paint)
            val terminator = 1f - daylight.moonLit * 2f
            val moon = Path()
            moon.arcTo(RectF(16.6f, 86f, 23.4f, 92.8f), if (daylight.moonWaxing) -90f else 90f, 180f, false)
            moon.arcTo(RectF(20f - Math.abs(terminator) * 3.4f, 86f, 20f + Math.abs(terminator) * 3.4f, 92.8f), if (daylight.moonWaxing) 90f else -90f, if (terminator > 0f) -180f else 180f, false)
            moon.close()
            paint.alpha = 235
            canvas.drawPath(moon, paint)
            paint.alpha = 224
            canvas.drawText(String.format(Locale.US, "%04d.%02d.%02d", day.year, day.monthValue, day.dayOfMonth) + " " + daylight.moonName + " " + Math.round(daylight.moonLit * 100f) + "%", 27f, 92f, paint)
            canvas.restore()
        }

        /**
         * The day's sun at the photo's place and capture time (its EXIF GPS, DateTimeOriginal and OffsetTimeOriginal; without
         * an offset, the device's zone at that time); null without either.
         */
        @JvmStatic
        fun readDaylight(file: File): LiquidDaylight? {
            val exif = ExifReader(file.path)
            val latLong = FloatArray(2)
            if (!exif.getLatLong(latLong)) return null
            val dateTime = exif.readTag(ExifInterface.TAG_DATETIME_ORIGINAL) ?: exif.readTag(ExifInterface.TAG_DATETIME)
            val offset = exif.readTag(ExifInterface.TAG_OFFSET_TIME_ORIGINAL)
            val shot = ExceptionUtils.parseCapturedAt(dateTime, offset) ?: ExceptionUtils.parseCapturedAt(dateTime, null) ?: return null
            val minutes = offset?.let { runCatching { ZoneOffset.of(it.trim()).totalSeconds / 60 }.getOrNull() } ?: (TimeZone.getDefault().getOffset(shot) / 60000)
            return MoonPhaseCalculator.calculateMoonInfo(latLong[0].toDouble(), latLong[1].toDouble(), shot, minutes)
        }

        /** The photo drawn through the shader's effect (its `frost` input is the photo) by the hardware renderer, read back. */
        private fun render(photo: Bitmap, shader: RuntimeShader): Bitmap {
            val width = photo.width
            val height = photo.height
            val node = RenderNode("glass-export")
            node.setPosition(0, 0, width, height)
            node.beginRecording().drawBitmap(photo, 0f, 0f, null)
            node.endRecording()
            node.setRenderEffect(LiquidGlassShaders.createFrostEffect(shader))
            val usage = HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE or HardwareBuffer.USAGE_GPU_COLOR_OUTPUT or HardwareBuffer.USAGE_CPU_READ_OFTEN
            val reader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1, usage)
            val renderer = HardwareRenderer()
            try {
                renderer.setSurface(reader.surface)
                renderer.setContentRoot(node)
                renderer.createRenderRequest().setWaitForPresent(true).syncAndDraw()
                reader.acquireNextImage().use { image ->
                    val plane = image.planes[0]
                    val padded = Bitmap.createBitmap(plane.rowStride / plane.pixelStride, height, Bitmap.Config.ARGB_8888)
                    padded.copyPixelsFromBuffer(plane.buffer)
                    if (padded.width == width) return padded
                    val cropped = Bitmap.createBitmap(padded, 0, 0, width, height)
                    padded.recycle()
                    return cropped
                }
            } finally {
                renderer.destroy()
                reader.close()
                node.discardDisplayList()
            }
        }
    }
}
