// GlassPageExporter: the glass page's exporter (MergeExportCoordinator.exportUseCase, MultiHolder): each picked photo goes through the first commit's renderer of its style: a photo's glass animation is a video (PhotoSurfaceSaver: VideoFrameRenderer's LiquidMergeRenderer into SurfaceVideoEncoder, SunRenderer drawing the card), the music style's with the page's song as its sound (SoundtrackMuxer); a 动感实况 photo is a still from ParamFrameRenderer; a Live photo is its still (SunRenderer's settled frame, or ParamFrameRenderer's) with its own video (MotionPhotoWriter), as the editor's save does; a stamp's saved name is its city.
package unnamed

import android.provider.MediaStore

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.ExifInterface
import java.time.ZoneOffset
import java.util.TimeZone
import android.graphics.HardwareRenderer
import android.graphics.PixelFormat
import android.graphics.RenderNode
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

    /** The music style's resource: the page's song (the stored track), null without one. */
    override suspend fun loadResource(music: Boolean): Any? = if (!music) null else withContext(Dispatchers.IO) { ActionTask(context, 7).invoke() as MusicTrack? }

    override suspend fun export(item: ExportItem, settings: LiquidMergeSettings, resource: Any?, progressPrefix: String, onSaved: (String) -> Unit): Uri? {
        val dir = File(context.cacheDir, "glass-export")
        val stamp = System.nanoTime()
        val source = File(dir, "source-$stamp.jpg")
        val output = File(dir, "output-$stamp.jpg")
        val clip = File(dir, "clip-$stamp.mp4")
        val motion = File(dir, "motion-$stamp.jpg")
        val video = File(dir, "video-$stamp.mp4")
        val sound = File(dir, "sound-$stamp.mp4")
        try {
            val photo = withContext(Dispatchers.IO) {
                dir.mkdirs()
                val input = context.contentResolver.openInputStream(item.uri) ?: throw IllegalStateException("无法读取原图")
                input.use { stream -> FileOutputStream(source).use { stream.copyTo(it, 8192) } }
                files.decodeUpright(source)
            }
            val uri = try {
                val daylight = if (settings.kind == MediaKind2.Daylight) {
                    readDaylight(source) ?: throw IllegalStateException("这张照片没有位置信息或拍摄时间，算不出当时的日光；请换一张带定位的照片或 Live")
                } else {
                    null
                }
                val live = item.renderResult
                if (!item.isLive && settings.kind != MediaKind2.ParamFrame) {
                    val width = evenScaled(photo.width, photo)
                    val height = evenScaled(photo.height, photo)
                    val input = GlassInput(frameSettings(settings, daylight, photo, width / photo.width.toFloat()), photo, TimelineClock(FRAMES * 1000L / 30), 1f, 0)
                    PhotoSurfaceSaver(context, LayoutScope(null), video, {}, width, height, FRAMES, input).invoke()
                    val song = resource as? MusicTrack
                    val written = if (song == null) video else withContext(Dispatchers.IO) { SoundtrackMuxer.mux(video, song.audioFile, settings.musicAudioStartMs, sound); sound }
                    withContext(Dispatchers.IO) { files.insertMedia(written, "PhotoWatermark_${System.currentTimeMillis()}.mp4", "video/mp4", MediaStore.Video.Media.EXTERNAL_CONTENT_URI) }
                } else {
                    withContext(Dispatchers.IO) {
                        val drawn = if (settings.kind == MediaKind2.ParamFrame) ParamFrameExport.render(photo, settings, live?.parameters) else drawGlass(photo, settings, daylight)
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
                    if (item.isLive && live != null) {
                        withContext(Dispatchers.IO) {
                            val range = files.cutLiveVideo(live, source, clip)
                            MotionPhotoWriter.writeMotionPhoto(output, clip, motion, range.mimeType, 0L, false, true)
                        }
                        if (!motion.isFile) throw IllegalStateException("动态照片写入失败")
                        written = motion
                    }
                    withContext(Dispatchers.IO) { files.insertMedia(written, MotionPhotoUtils2.buildWatermarkFileName(System.currentTimeMillis(), item.isLive), "image/jpeg", MediaStore.Images.Media.EXTERNAL_CONTENT_URI) }
                }
            } finally {
                photo.recycle()
            }
            if (settings.kind == MediaKind2.Stamp) onSaved(settings.stampName.ifBlank { AddressParser.parse(item.location).city })
            return uri
        } finally {
            source.delete()
            output.delete()
            clip.delete()
            motion.delete()
            video.delete()
            sound.delete()
        }
    }

    override suspend fun loadThumbnail(uri: Uri): Bitmap? = withContext(Dispatchers.IO) { files.decodePreview(uri) }

    companion object {
        /** A glass video's frames: 3 s at 30 fps. */
        const val FRAMES = 90

        /** A side of the video of [photo], its long side at most 1280, even. */
        private fun evenScaled(side: Int, photo: Bitmap): Int = maxOf(2, Math.round(side * minOf(1f, 1280f / maxOf(photo.width, photo.height))) and -2)

        /**
         * What the glass renderers draw of the page's [settings]: the text (the merge style's own text, the music style's lyrics),
         * the glass, its layout and text style, and the frame's content: the settings (its style, song and sizes), the day, the
         * photo (the music card's art) with the song's title and artist.
         */
        @JvmStatic
        fun frameSettings(settings: LiquidMergeSettings, daylight: LiquidDaylight?, photo: Bitmap, outputScale: Float?): Settings2 =
            Settings2(if (settings.kind == MediaKind2.Music) settings.musicLyrics else settings.mergeCustomText, settings.glass, settings.layout,
                LiquidMergeStyle(settings.textWeight, settings.rhythm), Dispatcher6(settings, true, null, 0L, null, daylight, null, photo, settings.musicTitle, settings.musicArtist), outputScale)

        /** Adds the picked photos to the glass page's items (MediaPickerSession), each read as the editor's import reads it (a Live photo with its video's range), with its place (PlaceSearch over its GPS). */
        @JvmStatic
        suspend fun importPhotos(context: Context, session: MediaPickerSession, uris: List<*>) {
            val added = withContext(Dispatchers.IO) {
                uris.mapNotNull { uri ->
                    PhotoImport.load(context, uri as Uri)?.let { photo ->
                        val thumbnail = Bitmap.createScaledBitmap(photo.bitmap, 160, maxOf(1, 160 * photo.bitmap.height / photo.bitmap.width), true)
                        ExportItem(uri, uri.lastPathSegment, MediaKind.Photo, photo.bitmap, null, null, photo, null, false, null, System.nanoTime(), thumbnail, photo.isLivePhoto).also { item ->
                            item.location = photo.locationCoordinates?.let { PlaceSearch(0, context, it, false).invokeSuspend() as String? }
                        }
                    }
                }
            }
            if (added.isNotEmpty()) session.publish(ImportState.copy(session.state, session.state.items + added, null, null, 14))
        }

        /**
         * The settled frame of the photo's glass animation, as SunRenderer draws it: the photo with its style's glass over its
         * lower middle (the drop and capsule, the capsule stack, the menu box, the music card with its song, the daylight card
         * with its day's sun, [daylight]). On API 33 and up through the hardware renderer (the lens shader as a RenderNode
         * effect), read back; below, SunRenderer's frosted canvas route.
         */
        @JvmStatic
        fun drawGlass(photo: Bitmap, settings: LiquidMergeSettings, daylight: LiquidDaylight?): Bitmap {
            val width = photo.width
            val height = photo.height
            val frame = frameSettings(settings, daylight, photo, null)
            val end = FRAMES * 1000L / 30
            val draw = { canvas: Canvas ->
                SunRenderer().draw(canvas, photo, 0, width.toFloat(), height.toFloat(), frame.text, 1f, end, frame.glass, Long.MAX_VALUE, frame.layout, frame.style, frame.clip, 1f, false)
            }
            if (Build.VERSION.SDK_INT < 33) {
                val copy = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                draw(Canvas(copy))
                return copy
            }
            val node = RenderNode("glass-export")
            node.setPosition(0, 0, width, height)
            draw(node.beginRecording())
            node.endRecording()
            return render(node, width, height)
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
            return MoonPhaseCalculator.calculateDaylight(latLong[0].toDouble(), latLong[1].toDouble(), shot, minutes)
        }

        /** A recorded node drawn by the hardware renderer, read back. */
        @JvmStatic
        fun render(node: RenderNode, width: Int, height: Int): Bitmap {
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
