@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import android.animation.ValueAnimator
import android.util.Log
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyListState
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.net.Uri
import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CompletableDeferred
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.io.RandomAccessFile
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import javax.xml.transform.TransformerException
import kotlin.jvm.internal.Ref
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.reflect.KProperty0
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.Alignment
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.semantics.Role
import androidx.compose.runtime.updateChangedFlags

/**
 * 动态照片（Motion Photo）相关工具函数。
 *
 * 包含 XMP 段写入、系统相册回读校验、OPPO 容器重建、颜色换算、账号请求以及若干界面组件。
 */
@Suppress("UNCHECKED_CAST")
object MotionPhotoUtils {
    // -----------------------------------------------------------------------
    // CAM16 / 颜色换算常量
    // -----------------------------------------------------------------------

    /** XYZ 转 CAM16 RGB 矩阵。 */
    @JvmField
    val CAM16_FORWARD: Array<FloatArray> = arrayOf(
        floatArrayOf(0.401288f, 0.650173f, -0.051461f),
        floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
        floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
    )

    /** D65 白点 [95.047, 100, 108.883]。 */
    @JvmField
    val WHITE_POINT_D65: FloatArray = floatArrayOf(95.047f, 100.0f, 108.883f)

    /** sRGB 转 CIE XYZ(D65) 矩阵。 */
    @JvmField
    val SRGB_TO_XYZ_D65: Array<FloatArray> = arrayOf(
        floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
        floatArrayOf(0.2126f, 0.7152f, 0.0722f),
        floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
    )

    /** 生成 APP1 段：FF E1 + 两字节长度 + 标识 + 数据。 */
    @JvmStatic
    fun bytesConcatApp1(bs: ByteArray, bs1: ByteArray): ByteArray {
        // The length field counts itself plus the identifier and data, but not the two marker
        // bytes. Example: a 29-byte identifier and a 100-byte body give 131 (0x0083).
        val l = bs.size + bs1.size + 2
        val bArr = ByteArray((bs.size + 4) + bs1.size)
        // The bytes -1 and -31 are 0xFF 0xE1, the APP1 marker.
        bArr[0] = -1
        bArr[1] = -31
        // The length is written big-endian. Values above 65535 would be silently truncated here,
        // so callers check the size first.
        bArr[2] = (l shr 8).toByte()
        bArr[3] = l.toByte()
        System.arraycopy(bs, 0, bArr, 4, bs.size)
        System.arraycopy(bs1, 0, bArr, bs.size + 4, bs1.size)
        return bArr
    }

    /** 关闭资源；若已有异常，则把关闭时的异常附加为 suppressed。 */
    @JvmStatic
    fun closeResource(closeable: AutoCloseable?, e: Throwable?) {
        if (closeable == null) return
        if (e != null) {
            try {
                closeable.close()
            } catch (e2: Throwable) {
                e.addSuppressed(e2)
            }
            return
        }
        if (closeable is AutoCloseable) {
            closeable.close()
        } else if (closeable is ExecutorService) {
            // The common ForkJoinPool is never shut down.
            if (closeable !== ForkJoinPool.commonPool()) {
                var terminated = closeable.isTerminated
                if (!terminated) {
                    closeable.shutdown()
                    var interrupted = false
                    // The executor is awaited until it terminates. The first interrupt forces
                    // shutdownNow, and the interrupt flag is restored once the wait is done.
                    while (!terminated) {
                        try {
                            terminated = closeable.awaitTermination(1L, TimeUnit.DAYS)
                        } catch (e2: InterruptedException) {
                            if (!interrupted) {
                                closeable.shutdownNow()
                                interrupted = true
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
        } else {
            if (closeable !is TypedArray) {
                throw IllegalArgumentException()
                return
            }
            closeable.recycle()
        }
    }

    /** 仅接受 https 地址：下载后在 IO 线程保存图片。 */
    @JvmStatic
    suspend fun importImageFromUrl(context: Context, url: String): Any? {
        val trimmed = url.trim()
        // Only URLs starting with https (any letter case) are downloaded; others return null
        // without a request.
        if (!trimmed.startsWith("https://", ignoreCase = true)) {
            return null
        }
        val bytes = withContext(
            Dispatchers.IO,
            RemoteFetchContinuation(trimmed, null, 0) as suspend CoroutineScope.() -> ByteArray?
        ) ?: return null
        return withContext(
            Dispatchers.IO,
            CoroutineTask(bytes, context, null, 5) as suspend CoroutineScope.() -> Any?
        )
    }

    /** 线段裁剪的单边测试，更新参数区间 [lower, upper]。 */
    @JvmStatic
    fun clipTest(upper: Ref.FloatRef, lower: Ref.FloatRef, p: Float, q: Float): Boolean {
        // This is one Liang–Barsky edge test. When p ≈ 0 the segment is parallel to the edge and
        // kept only if q ≥ 0.
        if (Math.abs(p) < 1e-05f) {
            if (q >= 0.0f) {
                return true
            }
        } else {
            val r = q / p
            // p < 0 raises the entering bound and p > 0 lowers the leaving bound. The test fails
            // when the interval would become empty.
            if (p < 0.0f) {
                if (!(r > upper.element)) {
                    lower.element = Math.max(lower.element, r)
                    return true
                }
            } else if (!(r < lower.element)) {
                upper.element = Math.min(upper.element, r)
                return true
            }
        }
        return false
    }

    /** L* 转 ARGB 灰度颜色（a、b 为 0）。 */
    @JvmStatic
    fun labToArgb(f: Float): Int {
        // L* below 1 returns opaque black and L* above 99 returns opaque white.
        if (f < 1.0f) return -16777216
        if (f > 99.0f) return -1
        val fy = (f + 16.0f) / 116.0f
        // Standard CIELAB inverse: ε = 216/24389 ≈ 0.008856 and κ = 24389/27 ≈ 903.3.
        val y = if (f > 8.0f) fy * fy * fy else f / 903.2963f
        val cube = fy * fy * fy
        val aboveEpsilon = cube > 0.008856452f
        val x = if (aboveEpsilon) cube else (fy * 116.0f - 16.0f) / 903.2963f
        val z = if (!aboveEpsilon) (fy * 116.0f - 16.0f) / 903.2963f else cube
        val white = WHITE_POINT_D65
        return androidx.core.graphics.ColorUtils.XYZToColor((x * white[0]).toDouble(), (y * white[1]).toDouble(), (z * white[2]).toDouble())
    }

    @JvmStatic
    fun invokeComposable(composer: Composer, content: (Composer, Int) -> Unit) {
        content(composer, 1)
    }

    /** sRGB 通道值（0-255）线性化后乘以 100。 */
    @JvmStatic
    fun srgbToLinear(i: Int): Float {
        val c = i / 255.0f
        val linear = if (c <= 0.04045f) c / 12.92f else ((c + 0.055f) / 1.055f).pow(2.4f)
        return linear * 100.0f
    }

    /** 按画面宽高与设置计算水印徽标的位置与尺寸。 */
    @JvmStatic
    fun computeBadgeLayout(width: Float, height: Float, settings: BadgeSettings): BadgeLayout {
        val unit = width / 380.0f
        // Width is measured on a 380-unit design grid. Scale is capped so the badge never exceeds
        // 352 units. Example: aspect 1.2 gives a base of 398.4, so the maximum scale is about
        // 0.88.
        val baseWidth = settings.aspect.coerceIn(0.8f, 1.2f) * 332.0f
        val scale = settings.scale.coerceIn(0.5f, Math.min(1.3f, 352.0f / baseWidth))
        val badgeWidth = baseWidth * unit * scale
        val badgeHeight = 56.0f * unit * scale
        val centeredX = (width - badgeWidth) / 2.0f
        val rawTravelX = centeredX - 14.0f * unit
        val travelX = if (rawTravelX < 0.0f) 0.0f else rawTravelX
        // offsetX in [-1,1] moves the badge from the left margin (14 units) to the right margin.
        // offsetY in [-1,1] maps from the top inset to the bottom inset.
        val x = settings.offsetX.coerceIn(-1.0f, 1.0f) * travelX + centeredX
        val top = 32.0f * unit * scale
        val bottom = height - badgeHeight - 20.0f * unit * scale
        val travelY = (if (bottom < top) top else bottom) - top
        val y = (settings.offsetY.coerceIn(-1.0f, 1.0f) + 1.0f) / 2.0f * travelY + top
        val gap = unit * 4.0f * scale
        return BadgeLayout(x, y, badgeWidth, badgeHeight, (badgeWidth - gap * 2.0f) / 4.0f, gap, badgeHeight / 60.0f, badgeHeight / 2.0f)
    }

    /** 发送账号请求；响应带 account 时在 IO 线程保存账号信息。 */
    @JvmStatic
    suspend fun postAccountRequest(context: Context, path: String, body: JSONObject, token: String): Result<JSONObject> {
        val sessionRef = Ref.ObjectRef<Any?>()
        val response = CloudApi.request(context, path, body, callback = SessionCapture(token, sessionRef, 0))
        if (response.isFailure) {
            return response
        }
        return try {
            val json = response.getOrThrow()
            val account = json.optJSONObject("account") ?: return Result.success(json)
            withContext(
                Dispatchers.IO,
                PersistAccountTask(context, sessionRef, account, null, 0) as suspend CoroutineScope.() -> Boolean
            )
            Result.success(json)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    @JvmStatic
    fun thenCallback(modifier: Modifier, callback: (Any?) -> Any?): Modifier =
        modifier.onGloballyPositioned(callback as (LayoutCoordinates) -> Unit)

    @JvmStatic
    fun actionChip(label: String, enabled: Boolean, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1294205469)
        var dirty = (if (composer.changed(enabled)) 32 else 16) or changed
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
        }
        if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            val colors = composer.consume(ThemeKt.themeColors) as AppThemeColors
            val background = if (!enabled) colors.hint else if (selected) SolidColor.withAlpha(0.12f, colors.accent) else colors.tertiary
            val content = if (!enabled) colors.link else if (selected) colors.accent else colors.ripple
            val modifier = Animations.paddingSymmetric(
                ClickModifiers.clickable(
                    Backgrounds.background(Modifier.clip(CircleShape), background, RectangleShape),
                    enabled, null, Role.Button, onClick, 10
                ),
                11.0f, 5.0f
            )
            val policy = boxMeasurePolicy(Alignment.Center, false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = materializeModifier(composer, modifier)
            val factory = NodeConstructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            setNodeValue(SetMeasurePolicy, composer, policy)
            setNodeValue(SetCompositionLocalMap, composer, localMap)
            setNodeValue(SetCompositeKeyHash, composer, keyHash)
            applyNodeHook(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion)
            setNodeValue(SetModifier, composer, materialized)
            Animations.text(
                label, null,
                TextStyleSpec.create(content, Units.sp(12), FontWeights.medium, FontFamily.Default, 0L, null, 0, 0L, 16777176),
                0, false, 1, 0, null, composer, 1572870, 954
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = ActionChipRestart(label, enabled, selected, onClick, changed)
        }
    }

    @JvmStatic
    fun labeledButton(label: String, onClick: () -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(1671920164)
        var dirty = if ((changed and 6) == 0) (if (composer.changed(label)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
        }
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            invokeComposable(composer, @Composable { AppControls.button(label, onClick = onClick) } as (Composer, Int) -> Unit)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = LabeledButtonRestart(label, onClick, changed, 0)
        }
    }

    /**
     * 将 XMP 写入 JPEG 中已有的 XMP APP1 段，原子替换原文件；找不到该段时不修改文件。
     */
    @JvmStatic
    @Throws(IOException::class)
    fun writeXmpToJpeg(file: File, s: String) {
        // The identifier is the standard XMP namespace string followed by a NUL byte; an APP1
        // segment is treated as XMP only when its payload starts with exactly these bytes.
        val head = "http://ns.adobe.com/xap/1.0/\u0000".toByteArray(Charsets.US_ASCII)
        val body = s.toByteArray(Charsets.UTF_8)
        // The JPEG length field counts itself, so total is identifier plus body plus 2. Example: a
        // 29-byte identifier and a 1000-byte body give 1031.
        val total = (head.size + body.size) + 2  // head + body + length(2 bytes)

        // APP1 段长度字段最大为 65535（含 2 字节长度字段）
        if (total <= 65535) {
            // The temp file is created in the target's own directory so the final move stays on
            // one file system and can replace the original in a single step.
            val temp = File.createTempFile(file.name + ".", ".xmp.tmp", file.parentFile)
            try {
                var replaced = false
                RandomAccessFile(file, "r").use { input ->
                    FileOutputStream(temp).use { output ->
                        val length = input.length()
                        val marker = ByteArray(4)
                        var pos = 0L
                        // The scan walks markers from offset 0. A byte other than 0xFF advances by
                        // one, so fill bytes and stray data are skipped instead of ending the
                        // scan.
                        while (true) {
                            val dataStart = 4L + pos
                            if (dataStart > length) break
                            input.seek(pos)
                            input.readFully(marker)
                            if (marker[0] != (-1).toByte()) {
                                pos += 1L
                                continue
                            }
                            val type = marker[1].toInt() and 0xff
                            // 0xD9 (EOI) and 0xDA (SOS) end the scan, because entropy-coded data
                            // follows and segment lengths no longer apply.
                            if (type == 217 || type == 218) break
                            // 0xD8 (SOI) has no length field, so only its two marker bytes are
                            // skipped.
                            if (type == 216) {
                                pos += 2L
                                continue
                            }
                            val segmentLength = (marker[2].toInt() and 0xff) shl 8 or (marker[3].toInt() and 0xff)
                            // A length below 2 cannot cover its own field; stopping here keeps a
                            // corrupt length from looping or moving backwards.
                            if (segmentLength < 2) break
                            val end = pos + 2L + segmentLength
                            if (end > length) break
                            // A segment is read only if it is APP1 (0xE1) and long enough to hold
                            // the whole identifier; otherwise the scan jumps to the segment end.
                            if (type != 225 || head.size + dataStart > end) {
                                pos = end
                                continue
                            }
                            val id = ByteArray(head.size)
                            input.seek(dataStart)
                            input.readFully(id)
                            if (!Arrays.equals(id, head)) {
                                pos = end
                                continue
                            }
                            // Everything before the old segment is copied unchanged, the new
                            // segment replaces it, and the tail after the old segment's end is
                            // copied unchanged. The file size changes by the difference in segment
                            // length.
                            FileCopy.copyRange(input, 0L, pos, output)
                            output.write(255)
                            output.write(225)
                            output.write(total shr 8 and 0xff)
                            output.write(total and 0xff)
                            output.write(head)
                            output.write(body)
                            FileCopy.copyRange(input, end, length - end, output)
                            replaced = true
                            break
                        }
                    }
                }
                // If no XMP segment was found, the original file is left untouched and the temp
                // file is only deleted.
                if (replaced) {
                    Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING)
                }
            } finally {
                try {
                    // Deleting in finally also removes the temp file after a successful move, when
                    // it no longer exists, so the delete may quietly do nothing.
                    temp.delete()
                } catch (ignored: Throwable) {
                }
            }
            return
        }
        // This is reached only when the segment would exceed the 65535-byte length field.
        throw IllegalArgumentException("Motion Photo XMP \u5143\u6570\u636e\u8fc7\u5927")
    }

    /** 上传头像并在 IO 线程保存返回的账号信息。 */
    @JvmStatic
    suspend fun submitAvatar(context: Context, avatarPngBase64: String, token: String): Result<JSONObject> {
        val sessionRef = Ref.ObjectRef<Any?>()
        val body = JSONObject().put("avatarPngBase64", avatarPngBase64)
        val response = CloudApi.request(context, "/v1/account/avatar", body, callback = SessionCapture(token, sessionRef, 1))
        if (response.isFailure) {
            return response
        }
        return try {
            val json = response.getOrThrow()
            withContext(
                Dispatchers.IO,
                PersistAccountTask(context, sessionRef, json, null, 1) as suspend CoroutineScope.() -> Any?
            )
            Result.success(json)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    @JvmStatic
    fun windowInsetsPadding(modifier: Modifier, insets: WindowInsets): Modifier =
        modifier.windowInsetsPadding(insets)

    @JvmStatic
    suspend fun runLiveExport(confirmed: Boolean, gate: ExportGate): Any? =
        gate.run(LiveExportAction(1, null, 5))

    /** 调用 Live 导出授权接口；失败时包装为 [LiveExportException]。 */
    @JvmStatic
    suspend fun callLiveExport(context: Context, action: String, operationId: String?): JSONObject {
        try {
            val body = JSONObject()
            if (operationId != null) {
                body.put("operationId", operationId)
            }
            val result = CloudApi.request(context, "/v1/account/live-export-$action", body)
            return result.getOrThrow()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw LiveExportException(e.message ?: "Live \u5bfc\u51fa\u6388\u6743\u5931\u8d25")
        }
    }

    /**
     * 将 XMP APP1 段写入输出流：替换已有的 XMP 段；没有时插入到 SOS/EOI 之前（结构异常时插在 SOI 之后）。
     */
    @JvmStatic
    @Throws(IOException::class)
    fun writeXmpSegment(file: File, s: String, stream: OutputStream) {
        // This uses the same XMP identifier and size limit as writeXmpToJpeg, but writes to a
        // stream and can also insert a new segment.
        val head = "http://ns.adobe.com/xap/1.0/\u0000".toByteArray(Charsets.US_ASCII)
        val body = s.toByteArray(Charsets.UTF_8)
        if (head.size + body.size + 2 <= 65535) {
            RandomAccessFile(file, "r").use { raf ->
                val length = raf.length()
                // Scanning starts at 2, just after SOI. A non-marker byte here ends the replace
                // pass instead of being skipped, unlike writeXmpToJpeg.
                var pos = 2L
                while (pos + 4L <= length) {
                    raf.seek(pos)
                    if (raf.readUnsignedByte() != 255) {
                        break
                    }
                    // Repeated 0xFF fill bytes are consumed, so pos ends on the marker type byte
                    // rather than on 0xFF.
                    while (pos < length) {
                        raf.seek(pos)
                        if (raf.readUnsignedByte() != 255) {
                            break
                        }
                        pos += 1L
                    }
                    if (pos >= length) {
                        break
                    }
                    raf.seek(pos)
                    val type = raf.readUnsignedByte()
                    var next = pos + 1L
                    if (type == 217 || type == 218) {
                        break
                    }
                    // SOI and RST0-RST7 (0xD0-0xD7) carry no length field and are stepped over by
                    // one byte. All other markers read a 2-byte big-endian length.
                    if (type != 216 && (208 > type || type >= 216)) {
                        val dataStart = pos + 3L
                        if (dataStart > length) {
                            break
                        }
                        val segmentLength = raf.readUnsignedShort()
                        // pos points at the type byte, so the segment (with its 0xFF) starts one
                        // byte earlier. next = pos + 1 + length is the first byte after the
                        // segment.
                        val segmentStart = pos - 1L
                        next += segmentLength.toLong()
                        if (segmentLength < 2 || next > length) {
                            break
                        }
                        if (type == 225 && dataStart + head.size <= next) {
                            val id = ByteArray(head.size)
                            raf.readFully(id)
                            if (Arrays.equals(id, head)) {
                                FileCopy.copyRange(raf, 0L, segmentStart, stream)
                                // The matching XMP segment is replaced in place and the method
                                // returns, so the insert pass below runs only when no XMP segment
                                // exists.
                                stream.write(bytesConcatApp1(head, body))
                                FileCopy.copyRange(raf, next, length - next, stream)
                                return
                            }
                        }
                    }
                    pos = next
                }
                // Second pass: it finds SOS or EOI and inserts just before that marker's 0xFF
                // byte.
                val scanLength = raf.length()
                var scan = 2L
                var insertAt = 2L
                while (true) {
                    if (scan + 4L <= scanLength) {
                        raf.seek(scan)
                        if (raf.readUnsignedByte() == 255) {
                            while (scan < scanLength) {
                                raf.seek(scan)
                                if (raf.readUnsignedByte() != 255) {
                                    break
                                }
                                scan += 1L
                            }
                            if (scan < scanLength) {
                                raf.seek(scan)
                                val type = raf.readUnsignedByte()
                                val next = scan + 1L
                                if (type == 217 || type == 218) {
                                    insertAt = scan - 1L
                                    break
                                }
                                if (type == 216 || (208 <= type && type < 216)) {
                                    scan = next
                                    continue
                                }
                                if (scan + 3L <= scanLength) {
                                    val segmentLength = raf.readUnsignedShort()
                                    if (segmentLength >= 2) {
                                        scan = next + segmentLength
                                        if (scan <= scanLength) {
                                            continue
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Any structural problem (truncation, bad length, non-marker byte) falls back
                    // to inserting right after SOI at offset 2.
                    insertAt = 2L
                    break
                }
                FileCopy.copyRange(raf, 0L, insertAt, stream)
                stream.write(bytesConcatApp1(head, body))
                FileCopy.copyRange(raf, insertAt, length - insertAt, stream)
            }
            return
        }
        // This is reached only when the XMP does not fit in one APP1 segment.
        throw IllegalArgumentException("vivo Motion Photo XMP \u5143\u6570\u636e\u8fc7\u5927")
    }

    /** L* = 50 对应的相对亮度 Y（0-100）。 */
    @JvmStatic
    fun midToneLuminance(): Float = Math.pow(0.5689655172413793, 3.0).toFloat() * 100.0f

    /** 按当前进度（最长 400ms）动画回到 0；系统关闭动画时立即完成。 */
    @JvmStatic
    suspend fun fadeOut(animator: Animatable<Float, AnimationVector1D>) {
        if (!((animator.value as Number).toFloat() <= 0.0f)) {
            // Duration scales with the remaining distance. Example: at 0.5 the fade-out takes 200
            // ms; with system animations off it is 0.
            val duration = if (ValueAnimator.areAnimatorsEnabled()) ((animator.value as Number).toFloat() * 400.0f).toInt() else 0
            animator.animateTo(0.0f, tween(duration, easing = FastOutSlowInEasing))
        }
    }

    /** 从 0 开始时先等待 100ms，再以剩余进度（最长 1100ms）动画到 1。 */
    @JvmStatic
    suspend fun fadeIn(animator: Animatable<Float, AnimationVector1D>) {
        val enabled = ValueAnimator.areAnimatorsEnabled()
        if ((animator.value as Number).toFloat() == 0.0f && enabled) {
            // The 100 ms delay applies only when starting from exactly 0 with animations on.
            // Example: from 0.25 the fade-in takes 825 ms.
            delay(100L)
        }
        val duration = if (enabled) ((1.0f - (animator.value as Number).toFloat()) * 1100.0f).toInt() else 0
        animator.animateTo(1.0f, tween(duration, easing = FastOutSlowInEasing))
    }

    /** smoothstep。 */
    @JvmStatic
    fun smoothStep(f: Float, f1: Float, f2: Float): Float {
        // This returns 1 when f ≤ f2 side and 0 near f1. The 0.0001 floor avoids division by zero
        // when f1 ≤ f.
        val s = ((f2 - f) / maxOf(0.0001f, f1 - f)).coerceIn(0.0f, 1.0f)
        return s * s * (3.0f - 2.0f * s)
    }

    /** 根据文件头字节检测图片格式。 */
    @JvmStatic
    @Throws(IOException::class)
    fun detectImageFormat(bs: ByteArray): String {
        if (startsWithAt(0, "GIF8", bs)) return "gif"
        // A JPEG starts with FF D8 FF.
        if (bs.size >= 3 && bs[0] == (-1).toByte() && bs[1] == (-40).toByte() && bs[2] == (-1).toByte()) return "jpeg"
        // A PNG starts with 0x89 followed by "PNG"; at least 8 bytes are required.
        if (bs.size >= 8 && bs[0] == (-119).toByte() && startsWithAt(1, "PNG", bs)) {
            return if (FormatProbe.detectAnimation(bs) == ImageFormat.Apng) "apng" else "png"
        }
        if (startsWithAt(0, "RIFF", bs) && startsWithAt(8, "WEBP", bs)) {
            return if (FormatProbe.detectAnimation(bs) == ImageFormat.WebP) "webp-animated" else "webp"
        }
        // ISO BMFF files carry "ftyp" at offset 4 and the brand at offsets 8-11. Non-alphanumeric
        // characters are removed from the brand.
        if (startsWithAt(4, "ftyp", bs)) {
            val brand = String(bs, 8, 4, Charsets.US_ASCII).trim().lowercase(Locale.ROOT)
            val builder = StringBuilder()
            for (ch in brand) {
                if (Character.isLetterOrDigit(ch)) {
                    builder.append(ch)
                }
            }
            return "isobmff-" + builder.toString()
        }
        if (startsWithAt(0, "BM", bs)) return "bmp"
        if (startsWithAt(0, "<?xml", bs) || startsWithAt(0, "<svg", bs)) return "svg/xml"
        // The "MM" check matches any file starting with those two bytes.
        if (startsWithAt(0, "II*", bs) || startsWithAt(0, "MM", bs)) return "tiff"
        return if (bs.isEmpty()) "empty" else "unknown"
    }

    /** 判断字节数组在偏移 i 处是否以 str 开头。 */
    @JvmStatic
    fun startsWithAt(i: Int, str: String, bs: ByteArray): Boolean {
        if (bs.size < i + str.length) return false
        for (j in str.indices) {
            if (bs[i + j] != str[j].code.toByte()) return false
        }
        return true
    }

    /** A Live photo's two sources described into output (ComposeScreenLambda 3): the still under "still", the motion video under "video". */
    @JvmStatic
    fun extractMetadata(context: Context, still: Uri, video: Uri, output: JSONObject) {
        output.put("still", describeSource(context, still)).put("video", describeSource(context, video))
    }

    /** 汇总来源的 MIME、scheme 与文件头格式（读取前 64 KB）。 */
    @JvmStatic
    fun describeSource(context: Context, uri: Uri): JSONObject {
        val info = JSONObject()
        val mime = try {
            context.contentResolver.getType(uri)
        } catch (e: Throwable) {
            val fatal = LogUtil.fatalCause(e)
            if (fatal != null) {
                throw fatal
            }
            null
        }
        info.put("mime", mime ?: "none")
        val scheme = uri.scheme
        info.put("scheme", scheme ?: "none")
        val failure: Throwable? = try {
            context.contentResolver.openInputStream(uri)?.use { stream ->
                val buffer = ByteArray(65536)
                var total = 0
                while (total < 65536) {
                    val read = stream.read(buffer, total, 65536 - total)
                    if (read <= 0) {
                        break
                    }
                    total += read
                }
                info.put("header", detectImageFormat(Arrays.copyOf(buffer, total)))
            }
            null
        } catch (e: Throwable) {
            val fatal = LogUtil.fatalCause(e)
            if (fatal != null) {
                throw fatal
            }
            e
        }
        if (failure != null) {
            info.put("header", "unreadable:" + failure.javaClass.simpleName)
        }
        return info
    }

    /** CAM16 RGB 转 XYZ 矩阵。 */
    @JvmField
    val CAM16_INVERSE: Array<FloatArray> = arrayOf(
        floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
        floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
        floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
    )

    /** 空 long 数组。 */
    @JvmField
    val EMPTY_LONG_ARRAY: LongArray = LongArray(0)

    @JvmStatic
    fun elementForKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
        if (element.key == key) {
            return element
        }
        return null
    }

    /** 是否为标点类字符（连接、破折、起止、引号及其他标点）。 */
    @JvmStatic
    fun isPunctuation(codePoint: Int): Boolean {
        val type = Character.getType(codePoint)
        // These Character categories are connector, dash, start, end, initial-quote, final-quote
        // and other punctuation.
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
    }

    @JvmStatic
    fun isWhitespaceOrNbsp(codePoint: Int): Boolean = Character.isWhitespace(codePoint) || codePoint == 160

    /** 行内空白：不含换行与行/段分隔符。 */
    @JvmStatic
    fun isInlineWhitespace(codePoint: Int): Boolean {
        if (isWhitespaceOrNbsp(codePoint)) {
            val type = Character.getType(codePoint)
            // Line separators (13), paragraph separators (14) and '\n' are excluded.
            if (type != 14 && type != 13 && codePoint != 10) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun layoutModifier(modifier: Modifier, measure: Function3<Any?, Any?, Any?, Any?>): Modifier =
        modifier.layout(measure as MeasureScope.(Measurable, Constraints) -> MeasureResult)

    /** 规范化到 0-1。 */
    @JvmStatic
    fun normalizeRange(f: Float, f1: Float, f2: Float): Float =
        ((f - f1) / (f2 - f1)).coerceIn(0.0f, 1.0f)

    /** 带回弹的缓出曲线：y = 1 + 2.15(x-1)³ + 1.15(x-1)²。 */
    @JvmStatic
    fun easeOutCubic(f: Float): Float {
        // Exact 0 and 1 return unchanged. Otherwise the curve can overshoot 1 just before the end.
        if (f == 0.0f || f == 1.0f) return f
        val x = f - 1.0f
        return (x.pow(3) * 2.15f) + 1.0f + (x.pow(2) * 1.15f)
    }

    @JvmStatic
    fun minusKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
        if (element.key == key) EmptyCoroutineContext else element

    @JvmStatic
    fun plusContext(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
        if (context === EmptyCoroutineContext) {
            return element
        }
        return element.plus(context)
    }

    @JvmStatic
    fun createDeferred(): CompletableDeferred<Any?> {
        val deferred = CompletableDeferred<Any?>()
        return deferred
    }

    @JvmStatic
    fun toPackedRect(rect: Rect): IntRect =
        IntRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom))

    @JvmStatic
    suspend fun fadeInWithDuration(animator: Animatable<Float, AnimationVector1D>, durationMs: Long) {
        val enabled = ValueAnimator.areAnimatorsEnabled()
        val duration = if (enabled) ((1.0f - (animator.value as Number).toFloat()) * durationMs).toInt() else 0
        animator.animateTo(1.0f, tween(duration, easing = FastOutSlowInEasing))
    }

    /** PointF → Long（高 32 位 = x，低 32 位 = y）。 */
    @JvmStatic
    fun packPoint(f: PointF): Long =
        (java.lang.Float.floatToRawIntBits(f.x).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(f.y).toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun verifyStaticImageReadback(context: Context, uri: Uri) {
        val startedAt = SystemClock.uptimeMillis()
        val file = File.createTempFile("media_store_verification", ".jpg", context.cacheDir)
        try {
            MediaFileUtils.copyToFile(context, uri, file)
            if (file.length() <= 0L) {
                throw IllegalArgumentException("\u7cfb\u7edf\u76f8\u518c\u4e2d\u7684\u9759\u6001\u7167\u7247\u4e3a\u7a7a")
            }
            val options = BitmapFactory.Options()
            // Only bounds are decoded, so the check costs no pixel memory.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(file.absolutePath, options)
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                throw IllegalArgumentException("\u7cfb\u7edf\u76f8\u518c\u4e2d\u7684\u9759\u6001\u7167\u7247\u65e0\u6cd5\u89e3\u7801")
            }
            LogUtil.d(
                "stage=media-store-readback complete kind=static-image bytes=" + file.length() + " size=" + options.outWidth +
                    "x" + options.outHeight + " elapsedMs=" + (SystemClock.uptimeMillis() - startedAt)
            )
        } finally {
            try {
                file.delete()
            } catch (ignored: Throwable) {
            }
        }
    }

    @JvmStatic
    fun templateEffects(
        image: ExportItem?, style: MediaKind2, visible: Boolean, expanded: Boolean, ready: Boolean, autoPlay: Boolean,
        controller: ImmersiveSession, fadeIn: Animatable<Float, AnimationVector1D>, fadeOut: Animatable<Float, AnimationVector1D>, composer: Composer, changed: Int
    ) {
        composer.startRestartGroup(-1096809223)
        val dirty = changed or (if (composer.changedInstance(image)) 4 else 2) or (if (composer.changed(style.ordinal)) 32 else 16) or
            (if (composer.changed(visible)) 256 else 128) or (if (composer.changed(expanded)) 2048 else 1024) or
            (if (composer.changed(ready)) 16384 else 8192) or (if (composer.changed(autoPlay)) 131072 else 65536) or
            (if (composer.changedInstance(controller)) 1048576 else 524288) or (if (composer.changedInstance(fadeIn)) 8388608 else 4194304) or
            (if (composer.changedInstance(fadeOut)) 67108864 else 33554432)
        if (composer.shouldExecute((0x2492493 and dirty) != 38347922, dirty and 1)) {
            val music = style == MediaKind2.Music
            val menu = style == MediaKind2.Menu
            val stacked = style == MediaKind2.Chat || style == MediaKind2.Stack || menu
            val capsule = style == MediaKind2.LogoCapsule || music
            val framed = music || style == MediaKind2.Stamp || style == MediaKind2.Daylight || style == MediaKind2.ParamFrame ||
                style == MediaKind2.GlassColumn || style == MediaKind2.Signature
            val keys = arrayOf<Any?>(controller, visible, expanded, ready, style, autoPlay, controller.session.revision())
            val flagsChanged = ((dirty and 0x1c00) == 2048) or ((0xe000 and dirty) == 16384)
            val keysChanged = flagsChanged or ((0x380000 and dirty) == 1048576 || composer.changedInstance(controller)) or
                composer.changed(stacked) or ((0x1c00000 and dirty) == 8388608 || composer.changedInstance(fadeIn)) or
                ((0xe000000 and dirty) == 67108864 || composer.changedInstance(fadeOut)) or composer.changedInstance(image) or
                composer.changed(menu) or ((dirty and 0x380) == 256) or composer.changed(capsule) or
                composer.changed(framed) or ((0x70000 and dirty) == 131072)
            var holder = composer.rememberedValue()
            if (keysChanged || holder === Composer.Empty) {
                val task = TemplateSyncTask(expanded, ready, controller, stacked, fadeIn, fadeOut, image, visible, capsule, framed, autoPlay, menu, null)
                composer.updateRememberedValue(task)
                holder = task
            }
            LaunchedEffect(keys, holder as (Any?, Any?) -> Any?, composer)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = TemplateEffectsRestart(image, style, visible, expanded, ready, autoPlay, controller, fadeIn, fadeOut, changed)
        }
    }

    @JvmStatic
    fun previewVisibilityEffect(
        visible: Boolean, selected: Boolean, loaded: Boolean, playable: Boolean, autoPlay: Boolean,
        controller: ImmersiveSession, composer: Composer, changed: Int
    ) {
        composer.startRestartGroup(1397842746)
        val dirty = changed or (if (composer.changed(visible)) 4 else 2) or (if (composer.changed(selected)) 32 else 16) or
            (if (composer.changed(loaded)) 256 else 128) or (if (composer.changed(playable)) 2048 else 1024) or
            (if (composer.changed(autoPlay)) 16384 else 8192) or (if (composer.changedInstance(controller)) 131072 else 65536)
        if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
            val readyState = rememberUpdatedState(loaded && playable, composer)
            val autoPlayState = rememberUpdatedState(autoPlay, composer)
            val keysChanged = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or
                ((dirty and 0x70000) == 131072 || composer.changedInstance(controller)) or
                composer.changed(readyState) or composer.changed(autoPlayState)
            var holder = composer.rememberedValue()
            if (keysChanged || holder === Composer.Empty) {
                holder = VisibilitySyncTask(visible, selected, controller, readyState, autoPlayState, null)
                composer.updateRememberedValue(holder)
            }
            LaunchedEffect(arrayOf<Any?>(controller, visible, selected), holder as (Any?, Any?) -> Any?, composer)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = VisibilityEffectRestart(visible, selected, loaded, playable, autoPlay, controller, changed)
        }
    }

    @JvmStatic
    fun playbackEffect(playing: Boolean, onFinished: () -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(-2127932242)
        val dirty = (if (composer.changed(playing)) 4 else 2) or changed
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val onFinishedState = rememberUpdatedState(onFinished, composer)
            val playingChanged = (dirty and 0xe) == 4
            val keysChanged = composer.changed(onFinishedState) or playingChanged
            var holder = composer.rememberedValue()
            if (keysChanged || holder === Composer.Empty) {
                holder = PlaybackTask(playing, onFinishedState, null)
                composer.updateRememberedValue(holder)
            }
            LaunchedEffect(arrayOf<Any?>(playing), holder as (Any?, Any?) -> Any?, composer)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = PlaybackEffectRestart(playing, onFinished, changed, 3)
        }
    }

    @JvmStatic
    fun previewLoaderEffect(context: Context, image: ExportItem?, enabled: Boolean, sink: PreviewSink, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1697141117)
        var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(context)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(image)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(enabled)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(sink)) 2048 else 1024)
        }
        if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            val keys = arrayOf<Any?>(image?.uri, image?.previewBitmap, image?.version, enabled)
            val keysChanged = ((dirty and 0x380) == 256) or composer.changedInstance(image) or composer.changedInstance(context) or
                ((dirty and 0x1c00) == 2048)
            var holder = composer.rememberedValue()
            if (keysChanged || holder === Composer.Empty) {
                val task = LoadPreviewTask(image, enabled, context, sink, null)
                composer.updateRememberedValue(task)
                holder = task
            }
            LaunchedEffect(keys, holder as (Any?, Any?) -> Any?, composer)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = PreviewLoaderRestart(context, image, enabled, sink, changed, 3)
        }
    }

    @JvmStatic
    fun motionPreview(
        context: Context, image: ExportItem?, playing: Boolean, controller: ImmersiveSession, fadeIn: Animatable<Float, AnimationVector1D>,
        fadeOut: Animatable<Float, AnimationVector1D>, onError: (Any?) -> Unit, onDone: () -> Unit, loader: ((Any?, Any?) -> Any?)?,
        composer: Composer, changed: Int
    ) {
        composer.startRestartGroup(-909863299)
        val dirty = changed or (if (composer.changedInstance(context)) 4 else 2) or (if (composer.changedInstance(image)) 32 else 16) or
            (if (composer.changed(playing)) 256 else 128) or (if (composer.changedInstance(controller)) 2048 else 1024) or
            (if (composer.changedInstance(fadeIn)) 16384 else 8192) or (if (composer.changedInstance(fadeOut)) 131072 else 65536) or
            (if (composer.changedInstance(onDone)) 8388608 else 4194304) or 0x2000000
        val resolvedLoader: ((Any?, Any?) -> Any?)?
        if (composer.shouldExecute((0x2492493 and dirty) != 38347922, dirty and 1)) {
            composer.startDefaults()
            val empty = Composer.Empty
            val dirtyMasked: Int
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                dirtyMasked = dirty and 0xf1ffffff.toInt()
                resolvedLoader = loader
            } else {
                val contextChanged = composer.changedInstance(context)
                var loaderHolder = composer.rememberedValue()
                if (contextChanged || loaderHolder === empty) {
                    loaderHolder = LoadPreviewFrames(context, null, 1)
                    composer.updateRememberedValue(loaderHolder)
                }
                resolvedLoader = loaderHolder as (Any?, Any?) -> Any?
                dirtyMasked = dirty and 0xf1ffffff.toInt()
            }
            composer.endDefaults()
            val playingState = rememberUpdatedState(playing, composer)
            val onErrorState = rememberUpdatedState(onError, composer)
            val onDoneState = rememberUpdatedState(onDone, composer)
            val loaderState = rememberUpdatedState(resolvedLoader, composer)
            val controllerBits = dirtyMasked and 0x1c00
            val controllerChanged = controllerBits == 2048 || composer.changedInstance(controller)
            var resetHolder = composer.rememberedValue()
            if (controllerChanged || resetHolder === empty) {
                resetHolder = ResetPreviewAction(1, controller)
                composer.updateRememberedValue(resetHolder)
            }
            DisposableEffect(controller, resetHolder as (Any?) -> Any?, composer)
            val uri = image?.uri
            val preview = image?.previewBitmap
            val sourceInfo = image?.source
            val useRendered = image?.useRendered
            val renderedBitmap = image?.renderResult?.bitmap
            val cacheChanged = composer.changed(uri) or composer.changed(preview) or composer.changed(sourceInfo) or
                composer.changed(useRendered) or composer.changed(renderedBitmap)
            var cacheHolder = composer.rememberedValue()
            if (cacheChanged || cacheHolder === empty) {
                cacheHolder = PreviewCache(context.cacheDir)
                composer.updateRememberedValue(cacheHolder)
            }
            val cache = cacheHolder as PreviewCache
            val bindChanged = (controllerBits == 2048 || composer.changedInstance(controller)) or composer.changedInstance(cache)
            var bindHolder = composer.rememberedValue()
            if (bindChanged || bindHolder === empty) {
                bindHolder = BindPreviewCache(7, controller, cache)
                composer.updateRememberedValue(bindHolder)
            }
            DisposableEffect(controller, cache, bindHolder as (Any?) -> Any?, composer)
            val runChanged = (controllerBits == 2048 || composer.changedInstance(controller)) or composer.changedInstance(image) or
                composer.changedInstance(cache) or composer.changed(onErrorState) or composer.changed(playingState) or
                ((dirtyMasked and 0xe000) == 16384 || composer.changedInstance(fadeIn)) or
                ((dirtyMasked and 0x70000) == 131072 || composer.changedInstance(fadeOut)) or
                composer.changed(loaderState) or composer.changed(onDoneState)
            var runHolder = composer.rememberedValue()
            if (runChanged || runHolder === empty) {
                val task = PreviewPlaybackTask(controller, image, cache, fadeIn, fadeOut, onErrorState, playingState, loaderState, onDoneState, null)
                composer.updateRememberedValue(task)
                runHolder = task
            }
            LaunchedEffect(arrayOf<Any?>(controller, cache), runHolder as (Any?, Any?) -> Any?, composer)
        } else {
            composer.skipToGroupEnd()
            resolvedLoader = loader
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = MotionPreviewRestart(context, image, playing, controller, fadeIn, fadeOut, onError, onDone, resolvedLoader, changed)
        }
    }

    @JvmStatic
    fun collectionCard(collection: BatchShareConfig, enabled: Boolean, onCopy: () -> Unit, onUndo: () -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(1629740148)
        val dirty = changed or (if (composer.changed(collection)) 4 else 2) or (if (composer.changed(enabled)) 32 else 16) or
            (if (composer.changedInstance(onCopy)) 256 else 128) or (if (composer.changedInstance(onUndo)) 2048 else 1024)
        if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            val colors = composer.consume(ThemeKt.themeColors) as AppThemeColors
            val title = collection.title
            val names = collection.names
            val count = collection.count
            val heading = if (title.isBlank()) "\u6279\u91cf\u914d\u7f6e\u5408\u96c6" else title
            val summary = if (names.isEmpty()) {
                "$count \u4e2a\u914d\u7f6e"
            } else if (names.size <= 3) {
                names.joinToString(" \u00b7 ")
            } else {
                names.take(3).joinToString(" \u00b7 ") + " \u7b49 " + count + " \u9879"
            }
            val available = collection.availableCount
            val badge = if (available < count) "\u5408\u96c6 \u00b7 \u53ef\u7528 $available/$count" else "\u5408\u96c6 \u00b7 $count \u4e2a\u914d\u7f6e"
            val root = Modifier
            val cardModifier = Animations.paddingSymmetric(
                BackgroundModifier.border(
                    Backgrounds.background(RoundedCorners.clip(20.0f, root.fillMaxWidth(1.0f)), colors.divider, RectangleShape),
                    0.75f, SolidColor.withAlpha(0.55f, colors.border), RoundedShape(20.0f)
                ),
                15.0f, 13.0f
            )
            val columnPolicy = columnPolicy(SpacedArrangement(8.0f, true, AlignFunction(9)), Alignment.Start, composer, 6)
            val columnHash = composer.compoundKeyHash.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = materializeModifier(composer, cardModifier)
            val factory = NodeConstructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = SetMeasurePolicy
            setNodeValue(setMeasurePolicy, composer, columnPolicy)
            val setLocalMap = SetCompositionLocalMap
            setNodeValue(setLocalMap, composer, columnLocals)
            val setKeyHash = SetCompositeKeyHash
            setNodeValue(setKeyHash, composer, columnHash)
            val applyKeyHash = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion
            applyNodeHook(composer, applyKeyHash)
            val setModifier = SetModifier
            setNodeValue(setModifier, composer, columnModifier)
            val rowModifier = root.fillMaxWidth(1.0f)
            val rowPolicy = rowPolicy(SpacedArrangement(8.0f, true, AlignFunction(9)), Alignment.CenterVertically, composer, 54)
            val rowHash = composer.compoundKeyHash.hashCode()
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = materializeModifier(composer, rowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            setNodeValue(setMeasurePolicy, composer, rowPolicy)
            setNodeValue(setLocalMap, composer, rowLocals)
            Updater.setCompositeKeyHash(rowHash, composer, setKeyHash, composer, applyKeyHash)
            setNodeValue(setModifier, composer, rowMaterialized)
            val badgeModifier = Animations.paddingSymmetric(
                Backgrounds.background(root.clip(CircleShape), colors.tertiary, RectangleShape), 9.0f, 3.0f
            )
            val medium = FontWeights.medium
            val fontFamily = FontFamily.Default
            Animations.text(
                badge, badgeModifier,
                TextStyleSpec.create(colors.selection, Units.sp(11), medium, fontFamily, 0L, null, 0, 0L, 16777176),
                0, false, 1, 0, null, composer, 1572864, 952
            )
            Animations.text(
                CloudRows.formatTime(collection.createdAt), LayoutWeightElement(1.0f, true),
                TextStyleSpec.create(colors.ripple, Units.sp(14), FontWeights.semiBold, fontFamily, Units.em(0.6), null, 0, 0L, 16777048),
                0, false, 1, 0, null, composer, 1572864, 952
            )
            val chipFlags = (dirty and 0x70) or 0x186
            actionChip("\u590d\u5236", enabled, false, onCopy, composer, chipFlags or (dirty shl 3 and 0x1c00))
            actionChip("\u64a4\u56de", enabled, true, onUndo, composer, chipFlags or (dirty and 0x1c00))
            composer.endNode()
            Animations.text(
                heading, null,
                TextStyleSpec.create(colors.ripple, Units.sp(15), medium, fontFamily, 0L, null, 0, 0L, 16777176),
                2, false, 1, 0, null, composer, 1597440, 938
            )
            Animations.text(
                summary, null,
                TextStyleSpec.create(colors.selection, Units.sp(12), null, fontFamily, 0L, null, 0, Units.sp(17), 16646108),
                2, false, 2, 0, null, composer, 1597440, 938
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = ComposableAction(collection, enabled, onCopy, onUndo, changed) as (Composer, Int) -> Unit
        }
    }

    /** 分页统计社区作品数量（偏移超过 10000 时停止），并读取云端列表数量。 */
    @JvmStatic
    suspend fun fetchAccountUsage(api: suspend (String, JSONObject) -> Any?): AccountUsage {
        var communityCount = 0
        var offset: Int? = 0
        while (offset != null) {
            val page = api("/v1/community/mine", JSONObject().put("offset", offset.toInt())) as JSONObject
            communityCount += page.getJSONArray("items").length()
            // Paging stops when nextOffset is null or above 10000, so very large lists are
            // undercounted.
            offset = if (!page.isNull("nextOffset")) {
                page.getInt("nextOffset").takeIf { it <= 10000 }
            } else {
                null
            }
        }
        val cloud = api("/v1/account/cloud-list", JSONObject()) as JSONObject
        return AccountUsage(communityCount, cloud.getJSONArray("items").length())
    }
}

class TemplateEffectsRestart(@JvmField val image: ExportItem?, @JvmField val style: MediaKind2, @JvmField val visible: Boolean, @JvmField val expanded: Boolean, @JvmField val ready: Boolean, @JvmField val autoPlay: Boolean, @JvmField val controller: ImmersiveSession, @JvmField val fadeIn: Animatable<Float, AnimationVector1D>, @JvmField val fadeOut: Animatable<Float, AnimationVector1D>, @JvmField val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        MotionPhotoUtils.templateEffects(image, style, visible, expanded, ready, autoPlay, controller, fadeIn, fadeOut, composer, updateChangedFlags(changed or 1))
    }
}

class VisibilityEffectRestart(@JvmField val visible: Boolean, @JvmField val selected: Boolean, @JvmField val loaded: Boolean, @JvmField val playable: Boolean, @JvmField val autoPlay: Boolean, @JvmField val controller: ImmersiveSession, @JvmField val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        MotionPhotoUtils.previewVisibilityEffect(visible, selected, loaded, playable, autoPlay, controller, composer, updateChangedFlags(changed or 1))
    }
}

class PlaybackEffectRestart(@JvmField val playing: Boolean, @JvmField val onFinished: () -> Unit, @JvmField val changed: Int, @JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        MotionPhotoUtils.playbackEffect(playing, onFinished, composer, updateChangedFlags(changed or 1))
    }
}

class PreviewLoaderRestart(@JvmField val context: Context, @JvmField val image: ExportItem?, @JvmField val enabled: Boolean, @JvmField val sink: PreviewSink, @JvmField val changed: Int, @JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        MotionPhotoUtils.previewLoaderEffect(context, image, enabled, sink, composer, updateChangedFlags(changed or 1))
    }
}

class MotionPreviewRestart(@JvmField val context: Context, @JvmField val image: ExportItem?, @JvmField val playing: Boolean, @JvmField val controller: ImmersiveSession, @JvmField val fadeIn: Animatable<Float, AnimationVector1D>, @JvmField val fadeOut: Animatable<Float, AnimationVector1D>, @JvmField val onError: (Any?) -> Unit, @JvmField val onDone: () -> Unit, @JvmField val loader: ((Any?, Any?) -> Any?)?, @JvmField val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        MotionPhotoUtils.motionPreview(context, image, playing, controller, fadeIn, fadeOut, onError, onDone, loader, composer, updateChangedFlags(changed or 1))
    }
}
