// GlassPageExporter: the glass page's exporter (MergeExportCoordinator.exportUseCase, MultiHolder): each picked photo is drawn with its style's glass (LiquidGlassShaders' lens shader as a RenderNode effect) and saved as a new album JPEG; a Live photo keeps its video (MotionPhotoWriter), as the editor's save does; a stamp's saved name is its city.
package unnamed

import android.provider.MediaStore

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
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
                val drawn = try {
                    drawGlass(photo, settings)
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
         * (浮光玻璃) or the card (音乐封面); the optics are the glass settings' as MotionUtils.toTransform makes them
         * for clear glass. Below API 33 (no RuntimeShader) the glass is a plain translucent panel.
         */
        @JvmStatic
        fun drawGlass(photo: Bitmap, settings: LiquidMergeSettings): Bitmap {
            val width = photo.width
            val height = photo.height
            val unit = minOf(width, height) / 360f
            if (Build.VERSION.SDK_INT < 33) {
                val copy = photo.copy(Bitmap.Config.ARGB_8888, true)
                val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                paint.color = 0x40FFFFFF
                Canvas(copy).drawRoundRect(width / 2f - 120f * unit, height - 104f * unit, width / 2f + 120f * unit, height - 36f * unit, 34f * unit, 34f * unit, paint)
                return copy
            }
            val shader = LiquidGlassShaders.createGlassLensShader()
            val picture = BitmapShader(photo, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            LiquidGlassShaders.setLinearFilter(picture)
            LiquidGlassShaders.setPictureInput(shader, picture)
            LiquidGlassShaders.setSourceSize(shader, width.toFloat(), height.toFloat())
            LiquidGlassShaders.setResolution(shader, width.toFloat(), height.toFloat())
            LiquidGlassShaders.setZoom(shader, 1f)
            LiquidGlassShaders.setUnitScale(shader, unit)
            LiquidGlassShaders.setPlace(shader, 0f, height / 2f / unit - 70f, 1f, 200f)
            val glass = settings.glass
            val distortion = glass.distortion.coerceIn(0f, 1f)
            LiquidGlassShaders.setOptics(shader, 0f, distortion * 28f, distortion * 10f + 20f, distortion * 0.12f)
            LiquidGlassShaders.setFinish(shader, glass.chromatic.coerceIn(0f, 1f), glass.highlight.coerceIn(0f, 1f))
            LiquidGlassShaders.setCircle(shader, -80f, 30f, 1f, 1f)
            LiquidGlassShaders.setPill(shader, 30f, 80f, 30f, 10f)
            when (settings.kind) {
                MediaKind2.Stack -> {
                    LiquidGlassShaders.setChatInfo(shader, 4f, 0f, 70f, 0f)
                    shader.setFloatUniform("chat0", 1f, -20f, 70f * settings.stackHeight, 16f)
                    shader.setFloatUniform("chat1", 1f, 20f, 50f, 16f)
                    shader.setFloatUniform("chat4", 0f, 10f, 10f, 10f)
                }
                MediaKind2.Menu -> {
                    LiquidGlassShaders.setChatInfo(shader, 5f, 0f, 70f, 0f)
                    shader.setFloatUniform("chat0", 0f, 0f, 90f * settings.menuWidth, 45f * settings.menuHeight)
                    shader.setFloatUniform("chat1", 22f, 4f, 0f, 0f)
                }
                MediaKind2.Music -> {
                    LiquidGlassShaders.setChatInfo(shader, -1f, 0f, 70f, 0f)
                    shader.setFloatUniform("chat0", 0f, 0f, 150f, 55f)
                    shader.setFloatUniform("chat1", 20f, 0.1f, 0f, 0f)
                }
                else -> LiquidGlassShaders.setChatInfo(shader, 0f, 1f, 70f, 0f)
            }
            return render(photo, shader)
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
