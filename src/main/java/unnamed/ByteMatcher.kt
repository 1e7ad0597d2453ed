// The app's byte search and copy helpers over files and byte arrays (motion-photo containers); indexOf's last int is the call's Kotlin default-argument bits (4: start 0, 8: end at the file length).
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import java.io.File
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import kotlinx.coroutines.delay
import java.io.RandomAccessFile
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.Surface
import android.view.TextureView
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.key
import androidx.compose.ui.viewinterop.AndroidView

object ByteMatcher {
    @JvmStatic fun indexOf(file: RandomAccessFile, pattern: ByteArray, start: Long, defaults: Int): Long {
        val from = if (defaults and 4 != 0) 0L else start
        val end = file.length()
        if (pattern.isEmpty()) return if (from <= end) from else -1L
        val buffer = ByteArray(65536)
        var chunkStart = from
        while (chunkStart + pattern.size <= end) {
            val length = minOf(buffer.size.toLong(), end - chunkStart).toInt()
            file.seek(chunkStart)
            file.readFully(buffer, 0, length)
            val found = indexOf(0, buffer, pattern, length)
            if (found >= 0) return chunkStart + found
            if (chunkStart + length >= end) break
            chunkStart += (length - pattern.size + 1).toLong()
        }
        return -1L
    }

    @JvmStatic fun indexOf(from: Int, data: ByteArray, pattern: ByteArray): Int = indexOf(from, data, pattern, data.size)

    private fun indexOf(from: Int, data: ByteArray, pattern: ByteArray, limit: Int): Int {
        var i = maxOf(from, 0)
        while (i + pattern.size <= limit) {
            var j = 0
            while (j < pattern.size && data[i + j] == pattern[j]) j++
            if (j == pattern.size) return i
            i++
        }
        return -1
    }

    @JvmStatic fun copyTo(source: RandomAccessFile, offset: Long, length: Long, output: RandomAccessFile) {
        val buffer = ByteArray(65536)
        source.seek(offset)
        var remaining = length
        while (remaining > 0) {
            val read = source.read(buffer, 0, minOf(buffer.size.toLong(), remaining).toInt())
            if (read < 0) break
            output.write(buffer, 0, read)
            remaining -= read
        }
    }

    /** The marker segments of a JPEG file up to its start of scan; empty when the file is no JPEG. */
    @JvmStatic
    fun readSegments(file: File): List<JpegSegment> {
        val segments = ArrayList<JpegSegment>()
        RandomAccessFile(file, "r").use { raf ->
            if (raf.length() < 4L || raf.readUnsignedByte() != 0xff || raf.readUnsignedByte() != 0xd8) return segments
            while (raf.filePointer + 4L <= raf.length()) {
                if (raf.readUnsignedByte() != 0xff) break
                val marker = raf.readUnsignedByte()
                if (marker == 0xff) {
                    raf.seek(raf.filePointer - 1L)
                    continue
                }
                if (marker == 0xda || marker == 0xd9) break
                if (marker == 0x01 || marker in 0xd0..0xd7) continue
                val length = raf.readUnsignedShort()
                if (length < 2 || raf.filePointer + length - 2 > raf.length()) break
                val data = ByteArray(length - 2)
                raf.readFully(data)
                segments.add(JpegSegment(marker, data))
            }
        }
        return segments
    }

    /** The lines of a JPEG's XMP packets (standard and extended APP1), or null when it has none. */
    @JvmStatic
    fun readXmpLines(file: File): List<String>? {
        val standard = "http://ns.adobe.com/xap/1.0/\u0000".toByteArray(Charsets.UTF_8)
        val extended = "http://ns.adobe.com/xmp/extension/\u0000".toByteArray(Charsets.UTF_8)
        val lines = ArrayList<String>()
        var found = false
        for (segment in readSegments(file)) {
            if (segment.marker != 0xe1) continue
            val data = segment.data
            val skip = when {
                startsWith(data, standard) -> standard.size
                // Extended XMP: signature, 32-byte GUID, full length and offset (4 bytes each).
                startsWith(data, extended) && data.size >= extended.size + 40 -> extended.size + 40
                else -> continue
            }
            found = true
            lines.addAll(String(data, skip, data.size - skip, Charsets.UTF_8).lines())
        }
        return if (found) lines else null
    }

    private fun startsWith(data: ByteArray, prefix: ByteArray): Boolean =
        data.size >= prefix.size && indexOf(0, data, prefix, prefix.size) == 0

    @JvmStatic
    @Composable
    fun showMapWatermarkPanel(onDismiss: () -> Unit, onUpgrade: () -> Unit) {
        mapWatermarkPrompt(onDismiss, onUpgrade)
    }

    @JvmStatic
    @Composable
    fun showMapWatermarkAction(onDismiss: () -> Unit, onUpgrade: () -> Unit) {
        mapWatermarkPrompt(onDismiss, onUpgrade)
    }

    @Composable
    private fun mapWatermarkPrompt(onDismiss: () -> Unit, onUpgrade: () -> Unit) {
        Dialog(onDismissRequest = onDismiss) {
            Row(Modifier.background(Color.White, RoundedCornerShape(16.dp)).padding(16.dp), horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                BasicText("取消", Modifier.clickable(onClick = onDismiss))
                BasicText("开通", Modifier.clickable(onClick = onUpgrade))
            }
        }
    }

    /** An animated custom icon (a logo row's picture, LivePreviewRenderer 1): its frames in turn at their delays, the still while it has none. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun drawAnimatedImage(still: Bitmap, animation: CustomIconAnimation, modifier: Modifier, scale: ContentScale, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val index = remember(animation) { mutableIntStateOf(0) }
            LaunchedEffect(animation) {
                while (animation.frames.isNotEmpty()) {
                    delay(animation.timing.getOrElse(index.intValue) { 100L }.coerceAtLeast(10L))
                    index.intValue = (index.intValue + 1) % animation.frames.size
                }
            }
            val frame = animation.frames.getOrNull(index.intValue) ?: still
            Image(frame.asImageBitmap(), null, modifier, contentScale = scale)
        }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    /** A Live photo's motion video (ComposeScreenLambda 5): muted over its poster on a TextureView, looping while loop holds; the poster goes
     *  to onPoster, the first frame shown to onFrame, a failure's message to onError, the end of a pass to onEnded. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun player(source: ItemMetadata2, poster: Bitmap?, loop: Boolean, onFrame: Function1<Any?, Any?>, onError: Function1<Any?, Any?>, modifier: Modifier, onPoster: Function1<Any?, Any?>, onEnded: Function0<Any?>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val holder = remember(source) { arrayOfNulls<MediaPlayer>(1) }
            DisposableEffect(source, loop) { onDispose { holder[0]?.release(); holder[0] = null } }
            LaunchedEffect(poster) { if (poster != null) onPoster.invoke(poster) }
            Box(modifier) {
                if (poster != null) Image(poster.asImageBitmap(), null, Modifier.matchParentSize(), contentScale = ContentScale.Crop)
                key(source, loop) { AndroidView({ context ->
                    TextureView(context).apply {
                        surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                            var shown = false

                            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                                holder[0]?.release()
                                val player = MediaPlayer()
                                holder[0] = player
                                try {
                                    val offset = source.offset
                                    val length = source.length
                                    if (offset != null && length != null) {
                                        context.contentResolver.openAssetFileDescriptor(source.uri, "r")!!.use { player.setDataSource(it.fileDescriptor, it.startOffset + offset, length) }
                                    } else {
                                        player.setDataSource(context, source.uri)
                                    }
                                    player.setSurface(Surface(surface))
                                    player.isLooping = loop
                                    player.setVolume(0f, 0f)
                                    player.setOnPreparedListener { it.start() }
                                    player.setOnCompletionListener { onEnded.invoke() }
                                    player.setOnErrorListener { _, _, _ -> onError.invoke("无法打开视频片段，请检查原图与视频访问权限"); true }
                                    player.prepareAsync()
                                } catch (e: Exception) {
                                    onError.invoke("无法打开视频片段，请检查原图与视频访问权限")
                                }
                            }

                            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

                            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                                holder[0]?.release()
                                holder[0] = null
                                return true
                            }

                            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                                if (!shown) {
                                    shown = true
                                    bitmap?.let { onFrame.invoke(it) }
                                }
                            }
                        }
                    }
                }, Modifier.matchParentSize()) }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    /** A shared configuration's 完整参数明细 card on its detail page (ComposableLambda3 1): ComposeRenderLambda 0 over its glass and parameter
     *  settings (no decoded picture); compact is not read. */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic
    fun detailPreview(detail: LogoDetail, modifier: Modifier?, compact: Boolean, composer: Composer, changed: Int, defaults: Int) {
        val colors = composer.consume(ThemeKt.themeColors) as AppThemeColors
        val content = androidx.compose.runtime.internal.composableLambdaInstance(1166242587, true, ComposeRenderLambda(detail.glassParams, detail, detail.parameterSettings, null, colors, 0))
        cardColumn(modifier, content, composer, 48, if (modifier == null) 1 else 0)
    }
}
