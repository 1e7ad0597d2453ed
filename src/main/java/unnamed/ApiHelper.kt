// Account and HTTP helpers: a signed account request bound to the session that started it, busy/failed flags, and size-capped response reading.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import org.json.JSONObject

object ApiHelper {

    @JvmStatic
    suspend fun postJson(token: String, context: Context, path: String, body: JSONObject): JSONObject {
        if (AccountRepository.currentAccount(context)?.token != token) {
            throw IllegalStateException("登录状态已变化，请重试")
        }
        val json = CloudApi.request(context, path, body).getOrThrow()
        if (AccountRepository.currentAccount(context)?.token != token) {
            throw IllegalStateException("登录状态已变化，请重试")
        }
        return json
    }

    @JvmStatic
    fun setFailed(state: MutableState<in Boolean>, failed: Boolean) {
        state.value = failed
    }

    @JvmStatic
    fun setBusy(state: MutableState<in Boolean>, busy: Boolean) {
        state.value = busy
    }

    @JvmStatic
    fun isLoading(state: State<Boolean>): Boolean = state.value

    @JvmStatic
    fun readBody(connection: HttpURLConnection, limit: Int, tooLarge: () -> Throwable): String {
        val code = connection.responseCode
        val stream = if (code in 200..299) connection.inputStream else connection.errorStream
        val bytes = stream?.use { readLimited(it, limit) } ?: ByteArray(0)
        if (bytes.size > limit) {
            throw tooLarge()
        }
        return String(bytes, Charsets.UTF_8)
    }

    @JvmStatic
    fun readResponseBody(connection: HttpURLConnection, limit: Int, open: (HttpURLConnection) -> InputStream?): String {
        val bytes = open(connection)?.use { readLimited(it, limit) } ?: ByteArray(0)
        if (bytes.size > limit) {
            throw IOException("服务器响应过大")
        }
        return String(bytes, Charsets.UTF_8)
    }

    @JvmStatic
    fun readLimited(input: InputStream, limit: Int): ByteArray {
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(8192)
        while (out.size() <= limit) {
            val read = input.read(buffer)
            if (read < 0) break
            out.write(buffer, 0, read)
        }
        return out.toByteArray()
    }

    /** The profile cover's video preview (SliderComposable): no player on this host, so it shows the source's poster frame, if any, at the given size. */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun toggleSwitch(
        source: MotionSource,
        playing: Boolean,
        muted: Boolean,
        mode: Int,
        onEnded: () -> Unit,
        onFirstFrame: () -> Unit,
        onError: () -> Unit,
        modifier: Modifier,
        loop: Boolean = false
    ) {
        Box(modifier) {
            val poster = source.poster
            val frame = if (poster is Bitmap) poster.asImageBitmap() else poster as? ImageBitmap
            if (frame != null) {
                Image(frame, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            }
        }
    }

    /** Segments in a row (the theme preview's 选中/未选中, ComposeScreenLambda 1): the chosen one filled with the accent; a tap hands its
     *  index to onSelect. Sizes and colours left out (0) take 36 dp, 10 dp corners, 3 dp inset and the theme's colours. */
    @JvmStatic
    @Composable
    fun segmentedSelector(
        options: List<String>, selected: Int, enabled: Boolean, modifier: Modifier? = null, height: Float = 0f, radius: Float = 0f, inset: Float = 0f,
        background: Long = 0L, selectedBackground: Long = 0L, textColor: Long = 0L, selectedTextColor: Long = 0L, border: Long = 0L, onSelect: (Int) -> Unit,
    ) {
        val colors = ThemeKt.themeColors.current as AppThemeColors
        fun color(value: Long, theme: Long) = Color((if (value != 0L) value else theme).toULong())
        val shape = RoundedCornerShape((if (radius > 0f) radius else 10f).dp)
        Row(
            (modifier ?: Modifier).fillMaxWidth().height((if (height > 0f) height else 36f).dp).background(color(background, colors.tertiary), shape)
                .padding((if (inset > 0f) inset else 3f).dp),
        ) {
            options.forEachIndexed { index, option ->
                val chosen = index == selected
                Box(
                    Modifier.weight(1f).fillMaxHeight().background(if (chosen) color(selectedBackground, colors.accent) else Color.Transparent, shape)
                        .clickable(enabled = enabled) { onSelect(index) },
                    contentAlignment = Alignment.Center,
                ) {
                    BasicText(option, style = TextStyle(color = if (chosen) color(selectedTextColor, Color.White.value.toLong()) else color(textColor, colors.ripple), fontSize = 13.sp))
                }
            }
        }
    }

    /** The region of source from (x, y) of width by height, scaled to that size where the source is smaller (ExportTaskCoroutine 3). */
    @JvmStatic
    fun createScaledHolder(source: Bitmap, x: Int, y: Int, width: Int, height: Int, filter: Boolean): BitmapHolder {
        val left = x.coerceIn(0, source.width - 1)
        val top = y.coerceIn(0, source.height - 1)
        val region = Bitmap.createBitmap(source, left, top, minOf(width, source.width - left), minOf(height, source.height - top))
        val scaled = if (region.width == width && region.height == height) region else Bitmap.createScaledBitmap(region, width, height, filter)
        return BitmapHolder(scaled, width, height)
    }

    /** Draws the holder's bitmap over target from its top left corner. */
    @JvmStatic
    fun drawInto(target: Bitmap, holder: BitmapHolder) {
        android.graphics.Canvas(target).drawBitmap(holder.bitmap, 0f, 0f, null)
    }
}
