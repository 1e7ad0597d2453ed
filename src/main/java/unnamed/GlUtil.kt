// Java entry to Media3's GL helpers (androidx.media3.common.util.GlUtil, whose checked GlException Java callers don't declare), the app's Activity lookup and the music import's format checks.
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.media.MediaExtractor
import android.media.MediaFormat
import android.opengl.GLES20
import androidx.media3.common.util.GlUtil as Media3GlUtil
import androidx.compose.foundation.selection.toggleable
import java.io.File
import java.io.RandomAccessFile
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.SharedPreferences
import android.widget.RemoteViews
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object GlUtil {
    /** A source a render can read: a non-empty file. */
    @JvmStatic fun isProcessable(file: java.io.File): Boolean = file.isFile && file.length() > 0
    /** The home sample drawables, decoded in the given order (OrderSwitchCoroutine 2). */
    @JvmStatic fun loadSamples(ids: List<Int>, res: android.content.res.Resources): List<Bitmap?> = ids.map { android.graphics.BitmapFactory.decodeResource(res, it) }

    /** The home sample drawables, each decoded at a power-of-two step whose longer side is not below size (OrderSwitchCoroutine 2). */
    @JvmStatic fun loadScaledSamples(ids: List<Int>, res: android.content.res.Resources, size: Int): List<Bitmap?> = ids.map { id ->
        val bounds = android.graphics.BitmapFactory.Options().apply { inJustDecodeBounds = true }
        android.graphics.BitmapFactory.decodeResource(res, id, bounds)
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= size) sample *= 2
        android.graphics.BitmapFactory.decodeResource(res, id, android.graphics.BitmapFactory.Options().apply { inSampleSize = sample })
    }

    @JvmStatic fun quadVertices(): FloatArray = Media3GlUtil.getNormalizedCoordinateBounds()

    @JvmStatic fun genTexture(): Int = Media3GlUtil.generateTexture()

    @JvmStatic fun createTexture(width: Int, height: Int, highPrecision: Boolean): Int = Media3GlUtil.createTexture(width, height, highPrecision)

    @JvmStatic fun createTexture(width: Int, height: Int, format: Int, type: Int): Int =
        Media3GlUtil.createTexture(width, height, type != GLES20.GL_UNSIGNED_BYTE)

    @JvmStatic fun createTextureFromBitmap(bitmap: Bitmap): Int = Media3GlUtil.createTexture(bitmap)

    @JvmStatic fun uploadBitmap(bitmap: Bitmap): Int = Media3GlUtil.createTexture(bitmap)

    @JvmStatic fun updateTexture(bitmap: Bitmap, texture: Int) = Media3GlUtil.setTexture(texture, bitmap)

    @JvmStatic fun updateBitmap(bitmap: Bitmap, texture: Int) = Media3GlUtil.setTexture(texture, bitmap)

    @JvmStatic fun createFramebuffer(texture: Int): Int = Media3GlUtil.createFboForTexture(texture)

    @JvmStatic fun bindFramebuffer(framebuffer: Int, width: Int, height: Int) =
        Media3GlUtil.focusFramebufferUsingCurrentContext(framebuffer, width, height)

    @JvmStatic fun checkGlError() = Media3GlUtil.checkGlError()

    @JvmStatic fun checkError() = Media3GlUtil.checkGlError()

    /** A [columns] × [rows] bitmap of a grid's averaged channels (each 0..1, row by row), one pixel a cell (BackgroundJob 6). */
    @JvmStatic fun encodeChannels(columns: Int, rows: Int, red: FloatArray, green: FloatArray, blue: FloatArray): Bitmap {
        fun level(value: Float) = Math.round(value * 255f).coerceIn(0, 255)
        val pixels = IntArray(columns * rows) { android.graphics.Color.rgb(level(red[it]), level(green[it]), level(blue[it])) }
        return Bitmap.createBitmap(pixels, columns, rows, Bitmap.Config.ARGB_8888)
    }

    @JvmStatic fun findActivity(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    @JvmStatic fun detectMime(file: File): String? {
        val head = ByteArray(12)
        val read = RandomAccessFile(file, "r").use { it.read(head) }
        if (read < 4) return null
        fun at(offset: Int, text: String) = read >= offset + text.length && text.indices.all { head[offset + it] == text[it].code.toByte() }
        return when {
            at(0, "ID3") -> "audio/mpeg"
            head[0] == 0xFF.toByte() && (head[1].toInt() and 0xE0) == 0xE0 -> "audio/mpeg"
            at(4, "ftyp") -> "audio/mp4"
            at(0, "fLaC") -> "audio/flac"
            at(0, "RIFF") && at(8, "WAVE") -> "audio/wav"
            else -> null
        }
    }

    @JvmStatic fun readFormatInfo(file: File): MediaFormat? {
        val extractor = MediaExtractor()
        try {
            extractor.setDataSource(file.absolutePath)
            for (i in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(i)
                if (format.getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true) return format
            }
            return null
        } catch (e: Exception) {
            return null
        } finally {
            extractor.release()
        }
    }

    @JvmStatic fun checkSupported(mime: String, format: MediaFormat?): String? {
        val codec = format?.getString(MediaFormat.KEY_MIME)
        val supported = when (mime) {
            "audio/mpeg" -> codec == MediaFormat.MIMETYPE_AUDIO_MPEG
            "audio/mp4" -> codec == MediaFormat.MIMETYPE_AUDIO_AAC
            "audio/flac" -> codec == MediaFormat.MIMETYPE_AUDIO_FLAC
            "audio/wav" -> codec == MediaFormat.MIMETYPE_AUDIO_RAW
            else -> false
        }
        return if (supported) null else "无法读取这首音乐。请选择 MP3、M4A（AAC）、FLAC 或 WAV 文件；AIFF、APE、WMA 等格式和加密的下载格式（如 .ncm、.qmc）不支持"
    }

    @JvmStatic fun channelCount(file: File): Int {
        val format = readFormatInfo(file) ?: return 0
        return if (format.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) format.getInteger(MediaFormat.KEY_CHANNEL_COUNT) else 0
    }

    @JvmStatic fun readLyrics(file: File): String? {
        val bytes = file.readBytes()
        return when (detectMime(file)) {
            "audio/mpeg" -> id3Lyrics(bytes)
            "audio/flac" -> flacLyrics(bytes)
            "audio/mp4" -> mp4Lyrics(bytes)
            else -> null
        }
    }

    private fun id3Lyrics(b: ByteArray): String? {
        if (b.size < 10 || b[0] != 'I'.code.toByte() || b[1] != 'D'.code.toByte() || b[2] != '3'.code.toByte()) return null
        val version = b[3].toInt()
        val size = syncSafe(b, 6)
        var pos = 10
        val end = minOf(b.size, 10 + size)
        while (pos + 10 <= end) {
            val id = String(b, pos, 4, Charsets.ISO_8859_1)
            if (id[0] == 0.toChar()) break
            val frameSize = if (version >= 4) syncSafe(b, pos + 4) else be32(b, pos + 4)
            val body = pos + 10
            if (frameSize <= 0 || body + frameSize > end) break
            if (id == "USLT" && frameSize > 4) {
                val encoding = b[body].toInt()
                var p = body + 4
                val stop = body + frameSize
                val wide = encoding == 1 || encoding == 2
                while (p < stop) {
                    if (wide) { if (p + 1 < stop && b[p].toInt() == 0 && b[p + 1].toInt() == 0) { p += 2; break }; p += 2 }
                    else { if (b[p].toInt() == 0) { p += 1; break }; p += 1 }
                }
                if (p >= stop) return null
                val charset = when (encoding) { 1 -> Charsets.UTF_16; 2 -> Charsets.UTF_16BE; 3 -> Charsets.UTF_8; else -> Charsets.ISO_8859_1 }
                return String(b, p, stop - p, charset).trimEnd(0.toChar())
            }
            pos = body + frameSize
        }
        return null
    }

    private fun flacLyrics(b: ByteArray): String? {
        var pos = 4
        while (pos + 4 <= b.size) {
            val header = b[pos].toInt() and 0xFF
            val length = ((b[pos + 1].toInt() and 0xFF) shl 16) or ((b[pos + 2].toInt() and 0xFF) shl 8) or (b[pos + 3].toInt() and 0xFF)
            val body = pos + 4
            if (body + length > b.size) return null
            if (header and 0x7F == 4) {
                var p = body
                val vendor = le32(b, p); p += 4 + vendor
                val count = le32(b, p); p += 4
                for (i in 0 until count) {
                    if (p + 4 > body + length) break
                    val len = le32(b, p); p += 4
                    if (len < 0 || p + len > body + length) break
                    val comment = String(b, p, len, Charsets.UTF_8); p += len
                    val eq = comment.indexOf('=')
                    if (eq > 0) {
                        val key = comment.substring(0, eq).uppercase()
                        if (key == "LYRICS" || key == "UNSYNCEDLYRICS") return comment.substring(eq + 1)
                    }
                }
                return null
            }
            if (header and 0x80 != 0) return null
            pos = body + length
        }
        return null
    }

    private fun mp4Lyrics(b: ByteArray): String? {
        val lyr = byteArrayOf(0xA9.toByte(), 'l'.code.toByte(), 'y'.code.toByte(), 'r'.code.toByte())
        var i = 4
        while (i + 4 <= b.size) {
            if (b[i] == lyr[0] && b[i + 1] == lyr[1] && b[i + 2] == lyr[2] && b[i + 3] == lyr[3]) {
                val data = i + 4
                if (data + 16 <= b.size && String(b, data + 4, 4, Charsets.ISO_8859_1) == "data") {
                    val dataSize = be32(b, data)
                    val start = data + 16
                    val stop = minOf(b.size, data + dataSize)
                    if (stop > start) return String(b, start, stop - start, Charsets.UTF_8)
                }
            }
            i++
        }
        return null
    }

    private fun syncSafe(b: ByteArray, at: Int): Int =
        ((b[at].toInt() and 0x7F) shl 21) or ((b[at + 1].toInt() and 0x7F) shl 14) or ((b[at + 2].toInt() and 0x7F) shl 7) or (b[at + 3].toInt() and 0x7F)

    private fun be32(b: ByteArray, at: Int): Int =
        ((b[at].toInt() and 0xFF) shl 24) or ((b[at + 1].toInt() and 0xFF) shl 16) or ((b[at + 2].toInt() and 0xFF) shl 8) or (b[at + 3].toInt() and 0xFF)

    private fun le32(b: ByteArray, at: Int): Int =
        (b[at].toInt() and 0xFF) or ((b[at + 1].toInt() and 0xFF) shl 8) or ((b[at + 2].toInt() and 0xFF) shl 16) or ((b[at + 3].toInt() and 0xFF) shl 24)

    private val widgetScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Runs a widget broadcast's work off the main thread with access granted (true), then finishes the goAsync result. */
    @JvmStatic fun runAsync(result: BroadcastReceiver.PendingResult?, callback: Function1<Boolean, Any?>): Job =
        widgetScope.launch {
            try {
                callback(true)
            } finally {
                if (result != null) {
                    try {
                        result.finish()
                    } catch (e: IllegalStateException) {
                        LogUtil.e("live widget pending result already finished", e)
                    }
                }
            }
        }

    @JvmStatic fun buildWidgetViews(context: Context, state: WidgetState, widgetId: Int): RemoteViews = LiveWidgetStore.buildViews(context, state, widgetId)

    @JvmStatic fun updateWidgets(context: Context, manager: AppWidgetManager, ids: IntArray, refreshFrames: Boolean) =
        LiveWidgetStore.updateWidgets(context, manager, ids, refreshFrames)

    @JvmStatic fun clearWidgetState(context: Context) = LiveWidgetStore.clear(context)

    @JvmStatic fun setWidgetEnabled(context: Context, enabled: Boolean) = LiveWidgetStore.setEnabled(context, enabled)

    @JvmStatic fun handleUserPresent(context: Context, result: BroadcastReceiver.PendingResult?): Job =
        runAsync(result) { LiveWidgetStore.resetPlayback(context) }

    @JvmStatic fun updateScreenReceiver(context: Context, receiver: BroadcastReceiver?, register: Boolean): BroadcastReceiver? =
        LiveWidgetStore.updateScreenReceiver(context, receiver, register)

    @JvmStatic fun shouldRegisterReceiver(context: Context): Boolean = LiveWidgetStore.shouldRegisterReceiver(context)

    @JvmStatic fun readListState(preferences: SharedPreferences): ListState =
        ListState.values().firstOrNull { it.name == preferences.getString("preset", null) } ?: ListState.Black

    @JvmStatic fun readItemState(preferences: SharedPreferences): ItemState =
        ItemState.values().firstOrNull { it.name == preferences.getString("appearance", null) } ?: ItemState.System

    @JvmStatic fun use(program: androidx.media3.common.util.GlProgram) = program.use()

    @JvmStatic fun bindAttributesAndUniforms(program: androidx.media3.common.util.GlProgram) = program.bindAttributesAndUniforms()

    /** ComposeContent2 4's switch: ToggleContent's track, toggled by a tap while enabled. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun drawSwitch(checked: Boolean, enabled: Boolean, onChange: (Boolean) -> Unit) {
        androidx.compose.foundation.layout.Box(
            androidx.compose.ui.Modifier.toggleable(checked, enabled = enabled, role = androidx.compose.ui.semantics.Role.Switch, onValueChange = onChange)
        ) {
            ToggleContent.Render(checked)
        }
    }
}
