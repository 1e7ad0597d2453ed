// WatermarkConfigRenderer: prepares a LogoDetail for applying (icon decoded and stored in files/watermark_icons); encodePng packs a bitmap as Base64 PNG (the HD icon of WatermarkIconWorker 27).
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Base64
import java.util.UUID
import kotlin.math.max
import kotlin.math.roundToInt

/** A configuration ready to apply; until it is marked consumed, closing it deletes the stored icon. */
class PreparedConfig(
    @JvmField val request: LogoDetail,
    @JvmField val newIcon: Pair<Uri, Bitmap>?,
    @JvmField val glassParams: GlassParams,
    @JvmField val result: String?,
) : AutoCloseable {
    @JvmField var finished = false
    @JvmField var consumed = false

    override fun close() {
        finished = true
        val icon = newIcon ?: return
        if (!consumed) {
            icon.first.path?.let { File(it).delete() }
            if (!icon.second.isRecycled) icon.second.recycle()
        }
    }
}

class WatermarkConfigRenderer(context: Context) {
    private val context: Context = context.applicationContext

    fun prepare(request: LogoDetail, options: WorkspaceConfigurationTarget): PreparedConfig {
        val glass = normalizeGlassParams(request.glassParams)
        val template = if (glass.template == ThemeStyle.LIGHT && !options.supportsLightTemplate) ThemeStyle.CLASSIC else glass.template
        val glassParams = GlassParams(
            glass.cornerRadius, glass.blurRadius, glass.distortion, glass.chromaticAberration, glass.widthScale, glass.heightScale,
            template, glass.entrance, glass.highlightStrength, options.localOffsetX, options.localOffsetY,
        )
        val still = request.largeIconData ?: request.iconData
        val icon = still?.let { data ->
            val bytes = Base64.getDecoder().decode(data)
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: throw IllegalStateException("自定义图标打不开")
            val gif = request.gifData?.let { Base64.getDecoder().decode(it) }
            val dir = File(context.filesDir, "watermark_icons")
            dir.mkdirs()
            val file = File(dir, "icon-" + UUID.randomUUID() + if (gif != null) ".gif" else ".png")
            file.writeBytes(gif ?: bytes)
            Uri.fromFile(file) to bitmap
        }
        return PreparedConfig(request, icon, glassParams, if (template != glass.template) "\u5f53\u524d\u7d20\u6750\u4e0d\u652f\u6301\u6d45\u8272\u6c34\u5370\uff0c\u5df2\u5e94\u7528\u5176\u4f59\u914d\u7f6e\u5e76\u5207\u6362\u4e3a\u7ecf\u5178\u6837\u5f0f" else null)
    }

    companion object {
        @JvmStatic
        fun encodePng(bitmap: Bitmap, maxSide: Int, maxBytes: Int): String? {
            var side = maxSide
            while (side >= 32 && maxBytes > 0) {
                val scale = minOf(1.0f, side.toFloat() / max(1, max(bitmap.width, bitmap.height)))
                val scaled = if (scale >= 1.0f) bitmap else Bitmap.createScaledBitmap(bitmap, max(1, (bitmap.width * scale).roundToInt()), max(1, (bitmap.height * scale).roundToInt()), true)
                val buffer = ByteArrayOutputStream()
                try {
                    if (!scaled.compress(Bitmap.CompressFormat.PNG, 100, buffer)) throw IllegalStateException("水印图片压缩失败")
                } finally {
                    if (scaled !== bitmap && !scaled.isRecycled) scaled.recycle()
                }
                if (buffer.size() <= maxBytes) return Base64.getEncoder().encodeToString(buffer.toByteArray())
                side /= 2
            }
            return null
        }
    }
}
