/*
 * Gathers stateless helpers for a photo and widget app: a Compose effect binding keyed on the
 * current view, null-tolerant string checks, SHA-1 hex hashing and length-prefixed
 * gzip-plus-Base64 encoding, circular bitmap drawing, brightness sampling and text sizing. The
 * geometry helpers work in sequence: computeMetrics derives a LayoutMetrics from the surface size
 * and GlassParams, and layoutPosition turns that result into a panel position. The widget-refresh
 * helpers only forward to LiveWidgetStore. The easing helpers are meant to be chained, with
 * progress feeding ease. No function keeps state between calls.
 */
@file:JvmName("AppUtils")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import android.util.Base64
import android.view.View
import java.io.ByteArrayOutputStream
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import java.util.zip.GZIPOutputStream
import kotlin.math.atan2
import kotlin.math.min
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.input.pointer.PointerInputChange

fun bindViewEffect(flag: Boolean, item: PhotoItem?, composer: Composer, changed: Int) {
    composer.startRestartGroup(568400712)
    // Bit values follow the Compose change convention: 4 if flag changed, else 2; 32 if item
    // changed, else 16. The caller's changed bits are ORed in.
    val dirty = (if (composer.changed(flag)) 4 else 2) or changed or (if (composer.changed(item)) 32 else 16)
    // Work is skipped only when both arguments are reported unchanged (bits 2 and 16) and bit 0 is
    // clear. For example, dirty 18 skips, while dirty 19 or 20 runs.
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val context = composer.consume(LocalView) as View
        // These are the effect keys, so the effect is disposed and restarted when the view, flag,
        // source kind or live-photo status changes.
        val matrixUtils = arrayOf<Any?>(context, flag, item?.sourceKind, item?.isLivePhoto)
        // The remembered callback is rebuilt when the view changes, when flag is marked changed
        // ((dirty and 0xE) == 4) or when item changes. Otherwise the cached instance is reused.
        val invalid = composer.changed(context) or ((dirty and 0xE) == 4) or composer.changed(item)
        var obj = composer.rememberedValue()
        if (invalid || obj === Composer.Empty) {
            obj = ActionDispatcher4(context, flag, item, 5)
            composer.updateRememberedValue(obj)
        }
        Effects.disposableEffect(matrixUtils, obj as (DisposableEffectScope) -> DisposableEffectResult, composer)
    } else {
        composer.skipToGroupEnd()
    }
    // The restart scope re-invokes with the same arguments when this group is invalidated.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = GroupRestarter(flag, item, changed, 4)
    }
}

fun lookupOrEmpty(key: String, map: Map<String, String>?): String {
    return map?.get(key) ?: ""
}

/**
 * A null or empty string counts as blank, as does a string made only of whitespace characters.
 */
fun String?.isBlank(): Boolean {
    if (this != null) {
        val length = this.length
        if (length != 0) {
            var i = 0
            while (i < length) {
                if (!Character.isWhitespace(this[i])) {
                    return false
                }
                i++
            }
        }
    }
    return true
}

fun sameString(s: String?, str2: String?): Boolean {
    return if (s == null) str2 == null else s == str2
}

fun String?.isNotBlank(): Boolean {
    return !this.isBlank()
}

/**
 * The packed vector holds x in the high 32 bits and y in the low 32 bits, as float bit patterns.
 */
fun offsetToAngle(longBits: Long): Float {
    // Unpack x/y from packed 64-bit vector.
    val x = Float.fromBits((longBits shr 32).toInt())
    val y = Float.fromBits((longBits and 0xFFFFFFFFL).toInt())
    // A zero vector has no direction, so it is mapped to 0.
    if (x == 0.0f && y == 0.0f) return 0.0f
    // Angle in degrees, measured from the +y axis.
    return -atan2(x, y) * 180.0f / 3.1415927f
}

fun drawCircularBitmap(canvas: Canvas, bitmap: Bitmap, rectF: RectF) {
    // Save and restore keep the oval clip from affecting later drawing on the same canvas.
    val restoreCount = canvas.save()

    // 使用 Path 进行裁剪
    val path = Path()
    path.addOval(rectF, Path.Direction.CW)
    canvas.clipPath(path)

    // 绘制 Bitmap
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    // A null source rectangle draws the whole bitmap scaled into rectF, and the oval clip then
    // trims it to a circle or ellipse.
    canvas.drawBitmap(bitmap, null, rectF, paint)

    // 恢复之前的剪裁状态
    canvas.restoreToCount(restoreCount)
}

fun sha1Hex(s: String?): String? {
    return try {
        // A null or blank input returns null, and so does any exception thrown later.
        if (s.isBlank()) return null
        val messageDigest = MessageDigest.getInstance("SHA-1")
        messageDigest.update(s!!.toByteArray(charset("UTF-8")))
        val digest = messageDigest.digest()
        val sb = StringBuilder()
        for (b in digest) {
            // Each digest byte, including negative ones, becomes two lowercase hex digits, so the
            // 20-byte SHA-1 digest yields 40 characters.
            sb.append(String.format("%02x", b))
        }
        sb.toString()
    } catch (e: Exception) {
        null
    }
}

fun isSameOffset(a: Long, b: Long): Boolean = a == b

fun gzipBase64(str: String): String {
    try {
        // The 4-byte little-endian header stores the UTF-16 character count, not the UTF-8 byte
        // count. For example, "héllo" gives 05 00 00 00.
        val out = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(str.length).array()
        val byteArrayOutputStream = ByteArrayOutputStream(str.length)
        val OOS = GZIPOutputStream(byteArrayOutputStream)
        OOS.write(str.toByteArray(charset("UTF-8")))
        // The gzip stream must be closed before toByteArray so that its trailer is flushed into
        // the buffer.
        OOS.close()
        byteArrayOutputStream.close()
        val byteArray: ByteArray = ByteArray(byteArrayOutputStream.toByteArray().size + 4)
        System.arraycopy(out, 0, byteArray, 0, 4)
        System.arraycopy(byteArrayOutputStream.toByteArray(), 0, byteArray, 4, byteArrayOutputStream.toByteArray().size)
        // Flag 8 is Base64.URL_SAFE, which writes '-' and '_' instead of '+' and '/'. Because
        // NO_WRAP is not set, long output contains line breaks.
        return Base64.encodeToString(byteArray, 8)
    } catch (e: java.lang.Exception) {
        return ""
    }
}

fun measureTextWidth(label: String, fontSize: Float): Float {
    // A new bold Paint is created on each call, so the measurement never depends on shared paint
    // state.
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = fontSize
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    }
    return paint.measureText(label)
}

fun computeBrightness(item: PhotoItem): Float {
    val bitmap = item.bitmap
    // Five points are sampled: the four quarter-grid points plus the center. On a 1×1 bitmap all
    // five land on pixel (0,0).
    val samples = arrayOf(
        Pair(bitmap.getWidth() / 4, bitmap.getHeight() / 4),
        Pair(bitmap.getWidth() * 3 / 4, bitmap.getHeight() / 4),
        Pair(bitmap.getWidth() / 4, bitmap.getHeight() * 3 / 4),
        Pair(bitmap.getWidth() * 3 / 4, bitmap.getHeight() * 3 / 4),
        Pair(bitmap.getWidth() / 2, bitmap.getHeight() / 2)
    )
    var sum = 0.0f
    var count = 0.0f
    for (sample in samples) {
        val x: Int = (sample.first as Number).toInt()
        val y: Int = (sample.second as Number).toInt()
        // Points outside the bitmap are skipped. For a zero-sized bitmap none remain, count stays
        // 0 and the result falls back to 0.5.
        if (x >= 0 && x < bitmap.getWidth() && y >= 0 && y < bitmap.getHeight()) {
            val pixel = bitmap.getPixel(x, y)
            // Each sample adds Rec. 601 luma weights applied to the RGB channels, normalized to
            // 0..1.
            sum = sum + ((Color.red(pixel) * 0.299f) + (Color.green(pixel) * 0.587f) + (Color.blue(pixel) * 0.114f)) / 255.0f
            count += 1.0f
        }
    }
    return if (count > 0.0f) (sum / count).coerceIn(0.0f, 1.0f) else 0.5f
}

fun layoutPosition(width: Float, totalHeight: Float, m: LayoutMetrics, glass: GlassParams): PositionResult {
    // The panel is centered horizontally, and its bottom edge sits m.margin above totalHeight.
    val baseX = (width - m.width) / 2.0f
    val baseY = totalHeight - m.margin - m.height
    // The shift range is the space left before the margin, floored at 0. For width 1080, m.width
    // 800 and m.margin 40: baseX is 140 and maxShiftX is 100.
    val maxShiftX = (if (baseX - m.margin < 0.0f) 0.0f else baseX - m.margin)
    val maxShiftY = (if (baseY - m.margin < 0.0f) 0.0f else baseY - m.margin)
    val shiftX = ImageSizes.horizontalBias(glass.offsetX) * maxShiftX
    val shiftY = ImageSizes.verticalBias(glass.offsetY) * maxShiftY
    // Y shift is subtracted, so a positive bias moves the panel upward.
    return PositionResult(baseX + shiftX, baseY - shiftY, shiftX, shiftY)
}

fun computeMetrics(width: Float, totalHeight: Float, glass: GlassParams, isLivePhoto: Boolean): LayoutMetrics {
    // The scale is the smaller of a width ratio against 1080 and a height ratio, floored at 0.1.
    // For 1080×1920 it is min(1, 2.304) = 1.
    val scale = min(width / 1080.0f, (totalHeight * 0.18f) / 150.0f).let { if (it < 0.1f) 0.1f else it }
    // Live photos size from width alone, and other items from scale capped at 0.907 of width. For
    // 1080 wide and a widthScale of 1, that gives 979.56.
    var panelWidth = (if (isLivePhoto) (980.0f * width) / 1080.0f else min(980.0f * scale, 0.907f * width)) * glass.widthScale
    var panelWidth2 = panelWidth.coerceIn(0.68f * width, 0.96f * width)
    // The height keeps the 150:980 ratio to the clamped width before heightScale and the 5.5%–30%
    // height clamp apply.
    val baseHeight = (150.0f * panelWidth2 / 980.0f) * glass.heightScale
    var height = baseHeight.coerceIn(0.055f * totalHeight, 0.3f * totalHeight)
    // This value reaches half the height once cornerRadius is 120 or more.
    val elapsedMs = (glass.cornerRadius / 120.0f).coerceIn(0.0f, 1.0f) * height * 0.5f
    // Both gaps follow the panel width but are capped by fractions of the height and floored at 1.
    val gapA = min((40.0f * panelWidth2) / 980.0f, 0.34f * height).let { if (it < 1.0f) 1.0f else it }
    val gapB = min((24.0f * panelWidth2) / 980.0f, 0.2f * height).let { if (it < 1.0f) 1.0f else it }
    val innerSize = (1.4f + (glass.highlightStrength * 0.08f)).let { if (it < 1.0f) 1.0f else it }
    val gapScale = if (isLivePhoto) (50.0f * width) / 1080.0f else 50.0f * scale
    // The margin argument is capped at 5.5% of totalHeight.
    return LayoutMetrics(panelWidth2, height, min(gapScale, 0.055f * totalHeight), (44.0f * panelWidth2) / 980.0f, elapsedMs, gapA, gapB, innerSize * (if (isLivePhoto) width / 1080.0f else scale))
}

/** Redraws every placed Live widget: from the stored playlist when state is null, else from state. */
fun updateLiveWidget(context: Context, state: WidgetState?) {
    if (state == null) LiveWidgetStore.updateAll(context) else LiveWidgetStore.updateAllWith(context, state)
}

fun updateLiveWidgetWith(context: Context, state: WidgetState) = LiveWidgetStore.updateAllWith(context, state)

fun updateWidgets(context: Context, manager: AppWidgetManager, ids: IntArray, refreshFrames: Boolean) =
    LiveWidgetStore.updateWidgets(context, manager, ids, refreshFrames)

// Progress of an animation phase that starts at `start` ms and lasts `duration` ms, clamped to 0..1.
fun progress(elapsed: Float, start: Float, duration: Float): Float =
    if (duration <= 0.0f) (if (elapsed >= start) 1.0f else 0.0f) else ((elapsed - start) / duration).coerceIn(0.0f, 1.0f)

// Cubic ease-out of a 0..1 progress.
fun ease(t: Float): Float {
    // For example, t = 0.5 gives 1 − 0.125 = 0.875, so motion slows near the end.
    val inv = 1.0f - t.coerceIn(0.0f, 1.0f)
    return 1.0f - inv * inv * inv
}

// Null when the lyrics (lines joined by " / ") fit in maxLines lines, otherwise the message to show.
fun checkMaxLength(maxLines: Int, value: String): String? =
    if (value.split("/").count { it.isNotBlank() } > maxLines) "最多 $maxLines 句" else null

fun truncateValue(maxLines: Int, value: String): String = LyricClipper.clip(maxLines, value)

/**
 * The paint size is reduced in proportion so the text fits maxWidth, and it is never enlarged. For
 * example, size 40 with measured 200 and limit 150 becomes 30.
 */
fun fitTextSize(paint: Paint, text: String, maxWidth: Float) {
    val w = paint.measureText(text)
    var size = MediaHelper.sanitizeDimension(paint.textSize)
    val measured = MediaHelper.sanitizeDimension(w)
    val limit = MediaHelper.sanitizeDimension(maxWidth)
    // A zero size or zero width skips scaling, which avoids dividing by a zero measurement.
    if (size != 0.0f && measured != 0.0f && !(measured <= limit)) {
        size *= (limit / measured).coerceIn(0.0f, 1.0f)
    }
    // The size is floored at 0.01 so the paint never gets a zero or negative size.
    paint.textSize = if (size < 0.01f) 0.01f else size
}

/** The glass effects' fallback where no runtime shader can refract (below Android 13): the SDK level then, else null (ModeActionHandler 1 blurs instead). */
fun currentOverride(): Int? = android.os.Build.VERSION.SDK_INT.takeIf { it < 33 }
