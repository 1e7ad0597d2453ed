// MotionPhotoUtilsLeftOut: members of MotionPhotoUtils.kt that stay aside. Library internals: lineIndexAt, rangeForRect, offsetAtPosition, rangeBetween, isBidiBoundary and isPointInsideRange (Compose foundation's text selection over its internal layout and node classes), lazyList with LazyListRestart (Compose foundation's LazyColumn over its internal item provider, semantics and measure policy), recordBiz, recordFailure, recordBizFailure, recordPair, recordError, stashStatistics and stashStatisticsSync (the Alipay SDK's statistics recorder). Members that nothing calls and that need more than small mends, written against classes of another version that no file holds: simulateAnimationTrack (AnimationTrack, TimelineEvent and its actions), buildExifInfo (ExifSummary, ExifTokens, ExifParam), exportMotionVideo (MotionProject, MotionEncoder, ColorProbe, GainMath, GainReencodeTask), submitAdaptationSample (SubmitSampleTask is the whole upload of another version's sample request; the build's, UploadCoroutine.submitSample, takes the sample page's states), verifyEmbeddedMotionReadback, verifyMediaStoreReadback and verifyVivoReadback (MotionWriteSpec, MotionProbe, XiaomiRules, SamsungSeft, and PlatformHelpers' vivo token read and pair check, which are the vivo metadata of ImageMetadataWriterLeftOut), rebuildOplusMotionPhoto (OplusMetadata, OplusJxrs, JpegLayouts, OplusSpliceWriter), loadEditorBitmap (SourcePermissions, DecodeEditorBitmapTask); kept out of the build.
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
import androidx.compose.runtime.updateChangedFlags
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

@Suppress("UNCHECKED_CAST")
object MotionPhotoUtilsLeftOut {

    /** 以 240 帧/秒模拟动画时间线，记录每帧的数值与各阶段触发时间。 */
    @JvmStatic
    fun simulateAnimationTrack(style: TransitionKind, progress: Float): AnimationTrack {
        // 696 frames at 1/240 s each is 2.9 s, plus 2 extra frames. This covers the longest end
        // time, 2.32 s, plus the 0.08 s tail.
        val frameCount = 696.0f.roundToInt() + 2
        val spin = Animatable(if (style == TransitionKind.Sweep) -0.35f else 0.0f)
        val reveal = Animatable(0.0f)
        val fade = Animatable(0.0f)
        val level = Animatable(0.265f)
        val fusion = style == TransitionKind.Fusion
        // Progress is clamped to [0.42, 0.98]. weight is 1 at progress ≤ 0.45 and falls to 0 at
        // 0.96. Example: progress 0.7 gives weight (0.96-0.7)/0.51 ≈ 0.51, and scale
        // 1.24-0.46·0.51 ≈ 1.005.
        val clamped = progress.coerceIn(0.42f, 0.98f)
        val weight = ((0.96f - clamped) / 0.51f).coerceIn(0.0f, 1.0f)
        val events = ArrayList<TimelineEvent>()
        val introTime = if (fusion) 0.22f else 0.3f
        val scale = 1.24f - 0.46f * weight
        events.add(TimelineEvent(introTime, ApproachAction(fade, reveal, scale, 0.92f - 0.44f * weight, 2)))
        // The branches rely on ordinal order: 0, 1, 2 are the three styles, with Sweep mapped by
        // ordinal to 2.
        val endTime: Float = when (style.ordinal) {
            0 -> {
                events.add(TimelineEvent(0.8f, SettleAction(spin, scale, clamped, 0)))
                events.add(TimelineEvent(1.28f, SettleAction(spin, scale, clamped, 1)))
                events.add(TimelineEvent(1.76f, SettleAction(spin, scale, clamped, 2)))
                2.28f
            }
            1 -> {
                events.add(TimelineEvent(0.48f, SpinAction(spin, weight * 0.16f + 3.0f, scale, 0.96f - weight * 0.36f)))
                events.add(TimelineEvent(1.6f, SettleAction(spin, scale, clamped, 3)))
                1.92f
            }
            2 -> {
                events.add(TimelineEvent(0.42f, SweepSpinAction(spin, 0.14f * weight + 2.94f, scale, 0.96f - 0.38f * weight, level, weight)))
                events.add(TimelineEvent(1.52f, SweepSettleAction(spin, scale, clamped, level, weight)))
                1.66f
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // The reveal fades at endTime and the fade channel 0.04 s later; the track length is
        // endTime + 0.08.
        events.add(TimelineEvent(endTime, FadeAction(reveal, fusion, 0)))
        events.add(TimelineEvent(0.04f + endTime, FadeAction(fade, fusion, 1)))
        // Events must be sorted by time, because the frame loop fires them with a single forward
        // index.
        events.sortWith(compareBy { it.time })
        val spinValues = FloatArray(frameCount)
        val spinVelocities = FloatArray(frameCount)
        val revealValues = FloatArray(frameCount)
        val fadeValues = FloatArray(frameCount)
        val levelValues = if (fusion) FloatArray(frameCount) else null
        val markTimes = FloatArray(4) { -1.0f }
        val fusionMarkTimes = if (fusion) FloatArray(3) { -1.0f } else null
        var eventIndex = 0
        for (frame in 0 until frameCount) {
            val time = frame * 0.004166667f
            // All events due at or before this frame's time fire before its values are sampled, so
            // an action takes effect in the same frame.
            while (eventIndex < events.size && events[eventIndex].time <= time) {
                events[eventIndex].action.run()
                eventIndex++
            }
            if (fusion) {
                // In Fusion, level only rises: it tracks spin mapped from [0,3] to [0.265,1], and
                // never drops back.
                val target = (spin.value.coerceIn(0.0f, 3.0f) / 3.0f * 0.735f + 0.265f).coerceIn(0.265f, 1.0f)
                if (target > level.target) {
                    level.target = target
                }
            }
            spinValues[frame] = spin.value
            spinVelocities[frame] = spin.velocity
            revealValues[frame] = reveal.value
            fadeValues[frame] = fade.value
            if (levelValues != null) {
                levelValues[frame] = level.value.coerceIn(0.265f, 1.0f)
            }
            if (fusion) {
                val currentLevel = level.value.coerceIn(0.265f, 1.0f)
                for (mark in 0 until 4) {
                    // A Fusion mark fires when spin nears the mark (within 0.42) or when level is
                    // within 0.06 of the mark's level. Each time is set only once and stays -1 if
                    // never reached.
                    val threshold = mark / 3.0f * 0.735f + 0.265f - 0.06f
                    if (markTimes[mark] < 0.0f && fade.value > 0.25f && (spin.value >= mark - 0.42f || currentLevel >= threshold)) {
                        markTimes[mark] = time
                    }
                }
                if (fusionMarkTimes != null) {
                    for (mark in 0 until 3) {
                        if (fusionMarkTimes[mark] < 0.0f && currentLevel >= (mark + 0.45f) / 3.0f * 0.735f + 0.265f) {
                            fusionMarkTimes[mark] = time
                        }
                    }
                }
            } else {
                for (mark in 0 until 4) {
                    // A non-Fusion mark fires when spin is within 0.35 of the mark index while
                    // fade is above 0.35.
                    if (markTimes[mark] < 0.0f && fade.value > 0.35f && Math.abs(spin.value - mark) < 0.35f) {
                        markTimes[mark] = time
                    }
                }
            }
            // Values are sampled before advance(), so frame 0 holds the initial values.
            spin.advance()
            reveal.advance()
            fade.advance()
            if (fusion) {
                level.advance()
            }
        }
        return AnimationTrack(spinValues, spinVelocities, revealValues, fadeValues, markTimes, endTime + 0.08f, levelValues, fusionMarkTimes)
    }

    /** 返回位置所在行；超出行范围（含触摸容差）时返回 -1。 */
    @JvmStatic
    fun lineIndexAt(lines: TextLayoutLines, position: Long, config: TouchConfig?): Int {
        val slop = config?.slop() ?: 0.0f
        // The position is packed with x in the high 32 bits and y in the low 32 bits, both as raw
        // float bits.
        val y = Float.fromBits((0xffffffffL and position).toInt())
        val line = lines.lineForVertical(y)
        if (!(y < lines.lineTop(line) - slop) && !(y > lines.lineBottom(line) + slop)) {
            val x = Float.fromBits((position shr 32).toInt())
            if (!(x < -slop) && !(x > lines.width + slop)) {
                return line
            }
        }
        return -1
    }

    @JvmStatic
    fun rangeForRect(holder: TextLayoutHolder, rect: Rect, granularity: Int): Long {
        val strategy = Strategies.containsCenter
        val lines = holder.layoutResult()?.snapshot?.lines
        val coordinates = holder.coordinates()
        if (lines != null && coordinates != null) {
            return lines.rangeForRect(rect.translate(coordinates.convertPosition(0L)), granularity, strategy)
        }
        return 0L
    }

    /** 构建拍摄参数信息（焦距、光圈、快门、感光度）。 */
    @JvmStatic
    fun buildExifInfo(parameters: String, title: String, cameraText: String, lensText: String): ExifSummary {
        val tokens = ExifTokens.split(parameters)
        val focal = tokens[0].value
        // U+2014 marks a missing value; its unit prefix or suffix is then left out.
        val focalParam = ExifParam("", focal, if (focal == "\u2014") "" else "mm", "\u7126\u8ddd")
        val aperture = tokens[1]
        val apertureParam = ExifParam(if (aperture.value == "\u2014") "" else "f/", aperture.value, "", "\u5149\u5708")
        val shutter = tokens[2]
        val shutterMissing = shutter.value == "\u2014"
        val shutterValue = if (!shutterMissing) shutter.value.removeSuffix("s").removeSuffix("S") else shutter.value
        val shutterParam = ExifParam("", shutterValue, if (shutterMissing) "" else "s", "\u5feb\u95e8")
        val iso = tokens[3]
        val isoParam = ExifParam(if (iso.value == "\u2014") "" else "ISO ", iso.value, "", "\u611f\u5149\u5ea6")
        val params = listOf(focalParam, apertureParam, shutterParam, isoParam)
        val subtitle = listOf(cameraText.trim(), lensText.trim()).filter { it.length > 0 }.joinToString(" \u00b7 ")
        return ExifSummary(title.trim(), subtitle, params)
    }

    /** 编码动态照片视频；OPPO 匹配色彩转换时测量校准帧，必要时按线性增益重新编码。 */
    @JvmStatic
    suspend fun exportMotionVideo(
        context: Context, project: MotionProject, cover: Bitmap, sourceVideo: File, outputVideo: File, mimeType: String,
        colorMatch: Boolean, includeAudio: Boolean, hdrOutput: Boolean, stabilize: Boolean, loop: Boolean,
        conversion: ColorConversion, reverse: Boolean, highQuality: Boolean, encodeSettings: VideoEncodeSettings,
        calibrationTimeUs: Long?, progressWeight: Float, onProgress: (Any?, Any?) -> Any?
    ): Any? {
        MotionEncoder.encode(
            project, cover, sourceVideo, outputVideo, mimeType, colorMatch, includeAudio, hdrOutput, stabilize, loop,
            conversion, 1.0f, reverse, highQuality, encodeSettings, calibrationTimeUs, ProgressScaler(progressWeight, 3), onProgress
        )
        // Calibration runs only for the matched Oplus conversion with color matching and a
        // calibration time. Otherwise one encode pass is the result.
        if (conversion == ColorConversion.OplusMatchedColorConversion && colorMatch && calibrationTimeUs != null) {
            val sample = ColorProbe.measureCalibration(sourceVideo, outputVideo, calibrationTimeUs)
            if (sample != null) {
                val baseline = sample.baseline
                val source = sample.source
                val correction = GainMath.correctionFor(source, baseline)
                val reencode = correction.reencode
                val frame = sample.frame
                val sourceText = String.format(Locale.US, "%.2f", source)
                val baselineText = String.format(Locale.US, "%.2f", baseline)
                val gainText = String.format(Locale.US, "%.3f", correction.gain)
                val sourceColor = ColorProbe.describeColor(sourceVideo)
                val outputColor = ColorProbe.describeColor(outputVideo)
                LogUtil.d(
                    "motion oplus matched calibration frame=" + frame + " source=" + sourceText + " baseline=" + baselineText +
                        " linearGain=" + gainText + " reencode=" + reencode + " sourceColor=" + sourceColor + " outputColor=" + outputColor
                )
                if (reencode) {
                    val task = GainReencodeTask(
                        onProgress, correction, sourceVideo, outputVideo, calibrationTimeUs, sample, context, project, cover,
                        mimeType, colorMatch, includeAudio, hdrOutput, stabilize, loop, conversion, reverse, highQuality,
                        encodeSettings, progressWeight, null
                    )
                    // The output file is rewritten through a gain-corrected re-encode task.
                    return FileRewriter.rewrite(outputVideo, task)
                }
            }
        }
        return Unit
    }

    @JvmStatic
    fun lazyList(
        modifier: Modifier, state: LazyListState, contentPadding: PaddingSpec, arrangement: ArrangementSpec, overscroll: OverscrollSpec,
        userScrollEnabled: Boolean, fling: FlingSpec, alignment: AlignmentSpec, spacing: SpacingSpec, content: (Any?) -> Unit,
        composer: Composer, changed: Int, changed1: Int
    ) {
        composer.startRestartGroup(708740370)
        var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(state)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            val paddingChanged = if ((changed and 0x200) == 0) composer.changed(contentPadding) else composer.changedInstance(contentPadding)
            dirty = dirty or (if (paddingChanged) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(arrangement)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(false)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composer.changed(true)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer.changed(overscroll)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.changed(userScrollEnabled)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.changed(fling)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composer.changed(alignment)) 536870912 else 268435456)
        }
        var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.changed(spacing)) 4 else 2) else changed1
        if ((changed1 and 0x30) == 0) {
            dirty1 = dirty1 or (if (composer.changedInstance(content)) 32 else 16)
        }
        if (composer.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18, dirty and 1)) {
            composer.startDefaults()
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
            }
            composer.endDefaults()
            val shifted = dirty shr 3
            val stateBits = shifted and 0xe
            val providerBits = stateBits or (dirty1 and 0x70)
            val latestContent = rememberUpdatedState(content, composer)
            val providerChanged = ((providerBits and 0xe xor 6) > 4 && composer.changed(state)) || (providerBits and 6) == 4
            var providerHolder = composer.rememberedValue()
            val empty = Composer.Empty
            if (providerChanged || providerHolder === empty) {
                val policy = structuralEqualityPolicy<Any?>()
                val intervals = derivedStateOf(policy, IntervalContentCalc(latestContent, 3))
                val provider = derivedStateOf(policy, ItemProviderCalc(25, intervals, state))
                providerHolder = provider::value
                composer.updateRememberedValue(providerHolder)
            }
            val itemProvider = providerHolder as KProperty0<*>
            val semanticsBits = stateBits or (dirty shr 9 and 0x70)
            val semanticsChanged = (if (((semanticsBits and 0xe xor 6) > 4 && composer.changed(state)) || (semanticsBits and 6) == 4) 1 else 0) or
                (if (((semanticsBits and 0x70 xor 0x30) > 32 && composer.changed(false)) || (semanticsBits and 0x30) == 32) 1 else 0)
            var semanticsHolder = composer.rememberedValue()
            if (semanticsChanged != 0 || semanticsHolder === empty) {
                semanticsHolder = ListSemanticsState(state)
                composer.updateRememberedValue(semanticsHolder)
            }
            val semantics = semanticsHolder as ListSemanticsState
            var scopeHolder = composer.rememberedValue()
            if (scopeHolder === empty) {
                scopeHolder = rememberCoroutineScope(composer)
                composer.updateRememberedValue(scopeHolder)
            }
            val coroutineScope = scopeHolder as CompositionScope
            val graphics = composer.consume(LocalGraphicsContext) as GraphicsContext
            val stickyItems = if (!(composer.consume(LocalInspectionMode) as Boolean)) StickyItems.default else null
            val policyBits = (dirty and 0x7fff0) or (dirty1 shl 18 and 0x380000) or (dirty shr 6 and 0x1c00000)
            val stateChanged = ((policyBits and 0x70 xor 0x30) > 32 && composer.changed(state)) || (policyBits and 0x30) == 32
            val inputsChanged = (((policyBits and 0x380 xor 0x180) > 256 && composer.changed(contentPadding)) || (policyBits and 0x180) == 256) or
                stateChanged or
                (((policyBits and 0x1c00 xor 0xc00) > 2048 && composer.changed(arrangement)) || (policyBits and 0xc00) == 2048) or
                (((0xe000 and policyBits xor 0x6000) > 16384 && composer.changed(false)) || (policyBits and 0x6000) == 16384) or
                (((0x70000 and policyBits xor 0x30000) > 131072 && composer.changed(true)) || (policyBits and 0x30000) == 131072) or
                (((policyBits and 0x380000 xor 0x180000) > 1048576 && composer.changed(spacing)) || (policyBits and 0x180000) == 1048576)
            val anyChanged = (((policyBits and 0x1c00000 xor 0xc00000) > 8388608 && composer.changed(alignment)) || (policyBits and 0xc00000) == 8388608) or
                inputsChanged or composer.changed(graphics)
            var policyHolder = composer.rememberedValue()
            if (anyChanged || policyHolder === empty) {
                policyHolder = ListMeasurePolicy(state, arrangement, itemProvider, contentPadding, alignment, spacing, coroutineScope, graphics, stickyItems)
                composer.updateRememberedValue(policyHolder)
            }
            val measurePolicy = policyHolder as ItemMeasurePolicy
            val orientation = Orientation.Vertical
            val indicatorModifier: Modifier
            if (userScrollEnabled) {
                composer.startReplaceGroup(27281635)
                val infoChanged = ((stateBits xor 6) > 4 && composer.changed(state)) || (shifted and 6) == 4
                var infoHolder = composer.rememberedValue()
                if (infoChanged || infoHolder === empty) {
                    infoHolder = ListScrollInfo(state)
                    composer.updateRememberedValue(infoHolder)
                }
                indicatorModifier = MotionEncoder.nestedScrollModifier(infoHolder as ListScrollInfo, state.scrollIndicatorState, orientation)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(27577840)
                composer.endReplaceGroup()
                indicatorModifier = Modifier
            }
            MathUtils.lazyLayout(
                itemProvider,
                PlatformHelpers.lazyLayoutModifier(
                    SharedHelpers.scrollableLayout(
                        modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier),
                        itemProvider, semantics, orientation, userScrollEnabled
                    ).then(indicatorModifier).then(state.beyondBoundsInfo.modifier as Modifier),
                    state, orientation, fling, userScrollEnabled, overscroll, state.interactionSource, null
                ),
                state.prefetchState, measurePolicy, composer, 0
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = LazyListRestart(modifier, state, contentPadding, arrangement, overscroll, userScrollEnabled, fling, alignment, spacing, content, changed, changed1)
        }
    }

    @JvmStatic
    suspend fun submitAdaptationSample(context: Context, uri: Uri, source: ImageSource, description: String): Result<Any?> =
        withContext(
            Dispatchers.IO,
            SubmitSampleTask(context, uri, source, description, null, 5) as suspend CoroutineScope.() -> Result<Any?>
        )

    /** 回读系统相册中的内嵌动态照片，校验视频段与各厂商扩展是否保留。 */
    @JvmStatic
    fun verifyEmbeddedMotionReadback(context: Context, uri: Uri, spec: MotionWriteSpec) {
        val startedAt = SystemClock.uptimeMillis()
        val file = File.createTempFile("media_store_verification", ".jpg", context.cacheDir)
        try {
            MediaFiles.copyUriToFile(context, uri, file)
            val mode = spec.oplusMode
            val xiaomi = spec.xiaomi
            val videoSize = spec.videoSize
            // Native Oplus mode locates video through the Oplus layout; other modes try the
            // standard embedded video, then the Xiaomi probe.
            val range: VideoRange? = if (mode != null && mode.isNative()) {
                MotionEncoder.findOplusVideo(file, spec.oplusLayout, false)
            } else {
                MotionProbe.findEmbeddedVideo(file) ?: XiaomiProbe.findVideo(videoSize, file, xiaomi)
            }
            if (range == null || range.size <= 0L) {
                throw IllegalArgumentException("\u7cfb\u7edf\u76f8\u518c\u672a\u4fdd\u7559\u52a8\u6001\u7167\u7247\u89c6\u9891\u6bb5")
            }
            val start = range.start
            val size = range.size
            if (xiaomi) {
                val name = MediaMeta.queryColumn(context, uri, "_display_name")
                if (name == null || !XiaomiRules.displayNamePattern.matches(name)) {
                    throw IllegalArgumentException(
                        "\u7cfb\u7edf\u76f8\u518c\u4e2d\u7684\u5c0f\u7c73\u52a8\u6001\u7167\u7247\u6587\u4ef6\u540d\u4e0d\u7b26\u5408 MP \u89c4\u5219 name="
                            + (name ?: "missing")
                    )
                }
                LogUtil.d("motion xiaomi MediaStore display name verified name=$name")
            }
            if (spec.checkGainMap) {
                val entries = FileCopy.listXmpEntries(file)
                if (entries.any { XiaomiRules.mentions(it as String, "GainMap") }) {
                    throw IllegalArgumentException("\u7cfb\u7edf\u76f8\u518c\u4e2d\u7684\u5c0f\u7c73\u52a8\u6001\u7167\u7247\u4ecd\u58f0\u660e\u672a\u5199\u5165\u7684 GainMap")
                }
            }
            val expectedComment = spec.expectedUserComment
            if (expectedComment != null) {
                val actual = MotionEncoder.readOplusUserComment(file)
                if (actual != expectedComment) {
                    throw IllegalArgumentException(
                        "\u7cfb\u7edf\u76f8\u518c\u672a\u4fdd\u7559 OPPO UserComment expected=" + expectedComment + " actual=" + (actual ?: "none")
                    )
                }
            }
            val oplusMode = spec.oplusMode
            if (oplusMode != null && oplusMode.isNative()) {
                val expectedLength = spec.expectedPrimaryLength
                    ?: throw IllegalStateException("OPPO \u52a8\u6001\u7167\u7247\u7f3a\u5c11\u9884\u671f\u89c6\u9891\u957f\u5ea6")
                // The jxrs table must end at or after the video end; otherwise the gallery
                // stripped the extension.
                if (FormatProbe.verifyOplusTable(file, range, expectedLength, spec.expectedSubVideo, oplusMode, "media_store_background").tableEnd < start + size) {
                    throw IllegalArgumentException("\u7cfb\u7edf\u76f8\u518c\u672a\u4fdd\u7559 OPPO jxrs \u6269\u5c55\u8868")
                }
            }
            if (spec.samsung) {
                val seft = SamsungSeft.read(file)
                if (seft.dataSize != videoSize) {
                    throw IllegalArgumentException("\u7cfb\u7edf\u76f8\u518c\u672a\u4fdd\u7559\u4e09\u661f MotionPhoto_Data")
                }
                // For Samsung, the video plus the SEFT trailer must reach exactly the end of the
                // file.
                if (start + videoSize + seft.trailerSize() != file.length()) {
                    throw IllegalArgumentException("\u7cfb\u7edf\u76f8\u518c\u4e2d\u4e09\u661f SEFT \u8fb9\u754c\u65e0\u6548")
                }
            }
            LogUtil.d(
                "stage=media-store-readback complete kind=embedded-motion bytes=" + file.length() + " videoStart=" + start +
                    " videoSize=" + size + " elapsedMs=" + (SystemClock.uptimeMillis() - startedAt)
            )
        } finally {
            try {
                file.delete()
            } catch (ignored: Throwable) {
            }
        }
    }

    /** 按写入类型回读并校验系统相册中的结果。 */
    @JvmStatic
    fun verifyMediaStoreReadback(context: Context, uri: Uri, videoUri: Uri?, spec: MotionWriteSpec?) {
        val kind = if (spec != null) {
            ReadbackKind.EmbeddedMotionPhoto
        } else if (videoUri != null) {
            ReadbackKind.VivoSidecar
        } else {
            ReadbackKind.StaticImage
        }
        try {
            when (kind) {
                ReadbackKind.StaticImage -> verifyStaticImageReadback(context, uri)
                // requireNotNull always succeeds here, because kind was derived from these same
                // nulls.
                ReadbackKind.VivoSidecar -> verifyVivoReadback(context, uri, requireNotNull(videoUri))
                ReadbackKind.EmbeddedMotionPhoto -> verifyEmbeddedMotionReadback(context, uri, requireNotNull(spec))
                else -> throw NoWhenBranchMatchedException()
            }
        } catch (e: Throwable) {
            LogUtil.e("stage=media-store-readback failed kind=" + kind.name + " imageUri=" + uri + " videoUri=" + videoUri, e)
            throw e
        }
    }

    @JvmStatic
    @Synchronized
    fun stashStatistics(session: StatsSession?, context: Context?, tag: String, payload: String) {
        if (context != null && session != null) {
            Log.d("mspl", "StatisticManager stash start")
            if (ThreadEnv.instance().isBackgroundPreferred()) {
                Background.run(StashTask(context, session, tag, payload, 1))
            } else {
                try {
                    StatsAndFormat.saveStatistics(context, session.recorder.snapshot(tag), payload)
                } catch (e: Throwable) {
                    LogUtil.error(e)
                }
            }
            Log.d("mspl", "StatisticManager stash finish")
        }
    }

    @JvmStatic
    fun recordBiz(session: StatsSession?, value: String) {
        if (session == null) {
            return
        }
        session.recorder.record("biz", value)
    }

    @JvmStatic
    fun verifyVivoReadback(context: Context, uri: Uri, videoUri: Uri) {
        val startedAt = SystemClock.uptimeMillis()
        val token = PlatformHelpers.readVivoToken(context, uri)
        if (token != null) {
            if (PlatformHelpers.verifyVivoPair(context, videoUri, token)) {
                LogUtil.d(
                    "stage=media-store-readback complete kind=vivo-sidecar token=" + Support.maskToken(token) +
                        " elapsedMs=" + (SystemClock.uptimeMillis() - startedAt)
                )
                return
            }
            throw IllegalArgumentException("\u7cfb\u7edf\u76f8\u518c\u4e2d\u7684 vivo \u52a8\u6001\u7167\u7247\u89c6\u9891\u914d\u5bf9\u6821\u9a8c\u5931\u8d25")
            return
        }
        error("\u7cfb\u7edf\u76f8\u518c\u4e2d\u7684 vivo \u52a8\u6001\u7167\u7247\u56fe\u7247\u7f3a\u5c11\u914d\u5bf9\u6807\u8bc6")
    }

    @JvmStatic
    fun recordFailure(session: StatsSession?, key: String, message: String, e: Throwable?) {
        if (session == null) {
            return
        }
        session.recorder.recordError(key, message, EventRecorder.describe(e))
    }

    @JvmStatic
    fun recordBizFailure(session: StatsSession?, message: String, e: Throwable?, prefix: String) {
        if (session == null) {
            return
        }
        session.recorder.recordError("biz", message, prefix + ": " + EventRecorder.describe(e))
    }

    /** 判断位置是否落在已挂载节点的根坐标范围内。 */
    @JvmStatic
    fun isPointInsideRange(target: PointerTarget, position: Long): Boolean {
        if (target.node.isAttached) {
            val coordinator = NodeUtils.requireLayoutNode(target).nodes.outerCoordinator as Coordinator
            if (coordinator.tail.isAttached) {
                val origin = coordinator.localToRoot(0L)
                val left = Float.fromBits((origin shr 32).toInt())
                val top = Float.fromBits((origin and 0xffffffffL).toInt())
                val size = target.size
                val bottom = (size and 0xffffffffL).toInt() + top
                val x = Float.fromBits((position shr 32).toInt())
                // target.size packs an integer width in the high 32 bits and height in the low 32
                // bits; both edges are inclusive.
                if (left <= x && x <= (size shr 32).toInt() + left) {
                    val y = Float.fromBits((position and 0xffffffffL).toInt())
                    if (top <= y && y <= bottom) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * 在原 OPPO 容器空间内替换主图与主 MP4：主图超出空间时逐步降低 JPEG 质量重新压缩（最多 16 次）。
     */
    @JvmStatic
    @Throws(IOException::class, TransformerException::class)
    fun rebuildOplusMotionPhoto(
        source: File, xmp: String, primaryJpeg: File, renderedMovie: File, output: File,
        probeStart: Long, probeSize: Long, movieStart: Long, movieSize: Long,
        mimeType: String, timestampUs: Long, mode: JxrsMode?
    ): OplusMetadata? {
        // This mode has no sub-video entry. The original jxrs table and the bytes after the
        // primary MP4 are kept, and only the primary image and MP4 are swapped in.
        if (mode == JxrsMode.NativeJxrsNoSubVideo) {
            val length = source.length()
            val layout = JpegLayouts.parse(source)
            if (layout == null) {
                error("\u65e0\u6cd5\u8bfb\u53d6 OPPO \u52a8\u6001\u7167\u7247\u4e3b\u56fe\u7ed3\u6784")
                return null
            }
            // limit is the byte budget for the merged primary JPEG: everything up to primaryEnd
            // plus 2. The merged image must fit inside it so every later offset stays the same.
            val limit = layout.primaryEnd + 2L
            // The jxrs table offset is read at primaryEnd + 18. In this branch it is used only for
            // validation and logging.
            val tableStart = RandomAccessFile(source, "r").use { OplusJxrs.readTableOffset(it, layout.primaryEnd + 18L) }
            if (tableStart == null) {
                error("OPPO \u52a8\u6001\u7167\u7247 jxrs \u6269\u5c55\u8868\u65e0\u6cd5\u89e3\u6790")
                return null
            }
            // The rendered MP4 must be exactly the original size, because it is spliced into the
            // same byte range and the total length is checked afterwards.
            if (renderedMovie.length() != movieSize) {
                throw IllegalArgumentException(
                    "OPPO \u52a8\u6001\u7167\u7247\u4e3b MP4 \u957f\u5ea6\u672a\u5bf9\u9f50 rendered=" + renderedMovie.length() + " expected=" + movieSize
                )
            }
            // The MP4 range must start at or after the primary budget and lie wholly inside the
            // source file.
            val fits = movieStart >= limit && movieSize > 0L && movieStart <= length && movieSize <= length - movieStart
            val adjustedXmp = MediaMeta.adjustXmp(xmp, fits)
            if (!fits) {
                throw IllegalArgumentException("OPPO \u52a8\u6001\u7167\u7247\u4e3b MP4 \u8303\u56f4\u65e0\u6548")
                return null
            }
            val merged = File.createTempFile("oplus_primary_", ".jpg", primaryJpeg.absoluteFile.parentFile)
            // Each retry lowers JPEG quality by 4 from 96. The 24 floor and the 16-attempt cap
            // bound the loop; from 96, the quality floor is reached after 18 steps, so the attempt
            // cap is hit first.
            var quality = 96
            var attempt = 0
            var previous: File? = null
            var current = primaryJpeg
            val motionLength = length - movieStart
            try {
                while (true) {
                    if (attempt >= 16) {
                        throw IllegalStateException("OPPO \u52a8\u6001\u7167\u7247\u4e3b\u56fe\u65e0\u6cd5\u5bf9\u9f50\u539f\u59cb\u5bb9\u5668\u7a7a\u95f4")
                    }
                    val fullXmp = OplusJxrs.buildXmp(
                        adjustedXmp, motionLength, mimeType, timestampUs, movieStart, movieStart + movieSize, false,
                        primaryMovieLength = renderedMovie.length()
                    )
                    SharedHelpers.mergeOplusPrimary(source, layout, adjustedXmp, current, fullXmp, merged)
                    // The check is against the merged output (primary plus XMP), not the raw JPEG,
                    // since the XMP also counts toward the budget.
                    if (merged.length() <= limit) {
                        break
                    }
                    val base = current
                    if (quality <= 24) {
                        throw IllegalStateException("OPPO \u52a8\u6001\u7167\u7247\u4e3b\u56fe\u8d85\u51fa\u539f\u59cb\u5bb9\u5668\u7a7a\u95f4")
                    }
                    current = File.createTempFile("oplus_recompressed_", ".jpg", primaryJpeg.absoluteFile.parentFile)
                    try {
                        val bitmap = BitmapFactory.decodeFile(base.absolutePath)
                            ?: throw IllegalStateException("\u65e0\u6cd5\u4e3a OPPO \u52a8\u6001\u7167\u7247\u91cd\u65b0\u538b\u7f29\u4e3b\u56fe")
                        quality -= 4
                        try {
                            FileOutputStream(current).use { stream ->
                                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)) {
                                    throw IllegalStateException("OPPO \u52a8\u6001\u7167\u7247\u4e3b\u56fe\u91cd\u65b0\u538b\u7f29\u5931\u8d25")
                                }
                            }
                        } catch (e: Throwable) {
                            bitmap.recycle()
                            throw e
                        }
                        bitmap.recycle()
                        // A recompression that does not shrink the file fails at once, because
                        // further retries could not converge.
                        if (current.length() >= base.length()) {
                            throw IllegalStateException("OPPO \u52a8\u6001\u7167\u7247\u4e3b\u56fe\u65e0\u6cd5\u7f29\u5c0f\u5230\u5bb9\u5668\u7a7a\u95f4")
                        }
                        // The previous intermediate file is deleted only once its successor
                        // exists. primaryJpeg itself is never deleted, because previous starts as
                        // null.
                        previous?.delete()
                    } catch (e: Throwable) {
                        if (previous !== current) {
                            current.delete()
                        }
                        throw e
                    }
                    LogUtil.d(
                        "motion oplus jpeg recompressed quality=" + quality + " bytes=" + current.length() + " merged=" +
                            merged.length() + " target=" + limit
                    )
                    previous = current
                    attempt++
                }
                // The splice writer rebuilds a file of the same length, so the check below catches
                // any offset shift.
                FileCopy.writeWith(output, OplusSpliceWriter(source, length, merged, limit, movieStart, renderedMovie, movieSize))
                if (output.length() != length) {
                    throw IllegalArgumentException("OPPO \u52a8\u6001\u7167\u7247\u539f\u4f4d\u66ff\u6362\u540e\u603b\u957f\u5ea6\u53d1\u751f\u53d8\u5316")
                }
            } catch (e: Throwable) {
                merged.delete()
                previous?.delete()
                throw e
            }
            merged.delete()
            previous?.delete()
            LogUtil.d(
                "motion oplus muxer=preserve-jxrs-no-sub-video primaryMovie=" + movieSize + " preservedSuffix=" +
                    (motionLength - movieSize) + " tableStart=" + tableStart + " output=" + output.length()
            )
            // This mode returns no metadata.
            return null
        }
        val length = source.length()
        val layout = JpegLayouts.parse(source)
        if (layout == null) {
            error("\u65e0\u6cd5\u8bfb\u53d6 OPPO \u52a8\u6001\u7167\u7247\u4e3b\u56fe\u7ed3\u6784")
            return null
        }
        val limit = layout.primaryEnd + 2L
        // The probe start is clamped to [limit, length] so a bad hint cannot point into the
        // primary image or past the end of the file.
        val clampedProbeStart = probeStart.coerceIn(limit, length)
        var tableStart = 0L
        var subStart = 0L
        var subSize = 0L
        var metadata: OplusMetadata? = null
        RandomAccessFile(source, "r").use { raf ->
            val offset = OplusJxrs.readTableOffset(raf, layout.primaryEnd + 18L)
                ?: throw IllegalStateException("OPPO \u52a8\u6001\u7167\u7247\u7f3a\u5c11 jxrs \u6269\u5c55\u8868")
            tableStart = offset
            val suffixLength = length - offset
            // The last 8 bytes after the table offset are a footer, so the table itself must be
            // between 2 and 131072 bytes.
            val tableBytes = suffixLength - 8L
            if (2L > tableBytes || tableBytes >= 131073L) {
                throw IllegalArgumentException("OPPO \u52a8\u6001\u7167\u7247 jxrs \u6269\u5c55\u8868\u4e3a\u7a7a")
            }
            val bytes = ByteArray(tableBytes.toInt())
            raf.seek(offset)
            raf.readFully(bytes)
            val table = OplusJxrs.parseTable(bytes)
                ?: throw IllegalStateException("OPPO \u52a8\u6001\u7167\u7247 jxrs JSON \u8868\u65e0\u6cd5\u89e3\u6790")
            val entries = ArrayList<JxrsEntry>()
            OplusJxrs.collectEntries(table.root, entries)
            val subVideoEntry = entries.firstOrNull { it.name.equals("live.subVideo", ignoreCase = true) }
            val probed = if (subVideoEntry != null) {
                MediaDecor.probeSubVideo(
                    raf, limit, offset, subVideoEntry.start, subVideoEntry.size,
                    VideoRange(clampedProbeStart, probeSize, mimeType), ProbeFilter(20)
                )
            } else {
                null
            }
            val primaryRange = MotionEncoder.findOplusPrimaryMovie(raf, limit, offset, mimeType, true)
                ?: throw IllegalStateException("OPPO \u52a8\u6001\u7167\u7247\u7f3a\u5c11\u5b8c\u6574\u4e3b MP4")
            val detectedSize = primaryRange.size
            val detectedStart = primaryRange.start
            // The caller's MP4 range must match the one found in the file; a mismatch aborts
            // instead of overwriting the wrong bytes.
            if (detectedStart != movieStart || detectedSize != movieSize) {
                throw IllegalArgumentException(
                    "OPPO \u52a8\u6001\u7167\u7247\u4e3b MP4 \u8303\u56f4\u4e0d\u4e00\u81f4 detected=" + detectedStart + "," +
                        detectedSize + " expected=" + movieStart + "," + movieSize
                )
            }
            if (probed == null) {
                throw IllegalStateException("OPPO \u52a8\u6001\u7167\u7247\u7f3a\u5c11 live.subVideo")
            }
            val resolvedStart = probed.start
            if (offset <= resolvedStart) {
                throw IllegalArgumentException(
                    "OPPO \u52a8\u6001\u7167\u7247\u5b50\u89c6\u9891\u8303\u56f4\u65e0\u6548 start=" + resolvedStart + " end=" + offset
                )
            }
            // The sub-video is taken to run from its probed start up to the jxrs table offset.
            val resolvedSize = offset - resolvedStart
            // The primary MP4 must sit between the primary budget and the sub-video start without
            // overlapping it.
            if (movieStart < limit || movieSize <= 0L || movieStart > resolvedStart || movieSize > resolvedStart - movieStart) {
                throw IllegalArgumentException("OPPO \u52a8\u6001\u7167\u7247\u4e3b MP4 \u4e0e\u5b50\u89c6\u9891\u5e03\u5c40\u65e0\u6548")
            }
            if (renderedMovie.length() != movieSize) {
                throw IllegalArgumentException(
                    "OPPO \u52a8\u6001\u7167\u7247\u4e3b MP4 \u957f\u5ea6\u672a\u5bf9\u9f50 rendered=" + renderedMovie.length() + " expected=" + movieSize
                )
            }
            val extension = OplusExtensions.rebuild(raf, limit, resolvedStart, offset, table, resolvedSize, suffixLength)
            LogUtil.d("motion oplus source extension table start=" + offset + " bytes=" + tableBytes + " footerBytes=8")
            // A differing probe size is only logged; the resolved size from the file is used.
            if (probeSize > 0L && probeSize != resolvedSize) {
                LogUtil.d(
                    "motion oplus video probe corrected probeStart=" + clampedProbeStart + " probeSize=" + probeSize +
                        " resolvedStart=" + resolvedStart + " resolvedSize=" + resolvedSize
                )
            }
            metadata = extension?.metadata
            subStart = resolvedStart
            subSize = resolvedSize
        }
        val adjustedXmp = MediaMeta.adjustXmp(
            xmp, movieStart >= limit && movieSize > 0L && movieStart <= length && movieSize <= length - movieStart
        )
        val motionLength = length - movieStart
        LogUtil.d(
            "motion oplus xmp range completeStart=" + movieStart + " primaryMovieSize=" + movieSize + " subVideoStart=" +
                subStart + " subVideoSize=" + subSize + " motionLength=" + motionLength
        )
        val merged = File.createTempFile("oplus_primary_", ".jpg", primaryJpeg.absoluteFile.parentFile)
        var quality = 96
        var attempt = 0
        var previous: File? = null
        var current = primaryJpeg
        try {
            while (true) {
                if (attempt >= 16) {
                    throw IllegalStateException("OPPO \u52a8\u6001\u7167\u7247\u4e3b\u56fe\u65e0\u6cd5\u5bf9\u9f50\u539f\u59cb\u5bb9\u5668\u7a7a\u95f4")
                }
                val fullXmp = OplusJxrs.buildXmp(adjustedXmp, motionLength, mimeType, timestampUs, movieStart, movieStart + movieSize, false)
                SharedHelpers.mergeOplusPrimary(source, layout, adjustedXmp, current, fullXmp, merged)
                if (merged.length() <= limit) {
                    break
                }
                if (quality <= 24) {
                    throw IllegalStateException("OPPO \u52a8\u6001\u7167\u7247\u4e3b\u56fe\u8d85\u51fa\u539f\u59cb\u5bb9\u5668\u7a7a\u95f4")
                }
                val recompressed = File.createTempFile("oplus_recompressed_", ".jpg", primaryJpeg.absoluteFile.parentFile)
                try {
                    val bitmap = BitmapFactory.decodeFile(current.absolutePath)
                        ?: throw IllegalStateException("\u65e0\u6cd5\u4e3a OPPO \u52a8\u6001\u7167\u7247\u91cd\u65b0\u538b\u7f29\u4e3b\u56fe")
                    quality -= 4
                    try {
                        FileOutputStream(recompressed).use { stream ->
                            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)) {
                                throw IllegalStateException("OPPO \u52a8\u6001\u7167\u7247\u4e3b\u56fe\u91cd\u65b0\u538b\u7f29\u5931\u8d25")
                            }
                        }
                    } catch (e: Throwable) {
                        bitmap.recycle()
                        throw e
                    }
                    bitmap.recycle()
                    // This branch compares against current, which was the input to this
                    // recompression, unlike the first branch, which compares against base.
                    if (recompressed.length() >= current.length()) {
                        throw IllegalStateException("OPPO \u52a8\u6001\u7167\u7247\u4e3b\u56fe\u65e0\u6cd5\u7f29\u5c0f\u5230\u5bb9\u5668\u7a7a\u95f4")
                    }
                    previous?.delete()
                } catch (e: Throwable) {
                    if (previous !== recompressed) {
                        recompressed.delete()
                    }
                    throw e
                }
                LogUtil.d(
                    "motion oplus jpeg recompressed quality=" + quality + " bytes=" + recompressed.length() + " merged=" +
                        merged.length() + " target=" + limit
                )
                // Updating current and previous together makes the next pass decode the newest
                // file and delete it once it has been replaced.
                attempt++
                current = recompressed
                previous = current
            }
            FileCopy.writeWith(output, OplusSpliceWriter(source, length, merged, limit, movieStart, renderedMovie, movieSize))
            if (output.length() != length) {
                throw IllegalArgumentException("OPPO \u52a8\u6001\u7167\u7247\u539f\u4f4d\u66ff\u6362\u540e\u603b\u957f\u5ea6\u53d1\u751f\u53d8\u5316")
            }
        } catch (e: Throwable) {
            merged.delete()
            previous?.delete()
            throw e
        }
        merged.delete()
        previous?.delete()
        LogUtil.d(
            "motion oplus container preserved primary=" + limit + " auxiliary=" + (movieStart - limit) + " primaryMovie=" +
                movieSize + " subVideo=" + subSize + " preservedSuffix=" + (motionLength - movieSize - subSize) + " output=" +
                output.length() + " videoStart=" + movieStart + " subVideoSize=" + subSize + " sourceTable=" + tableStart
        )
        return metadata
    }

    /** 返回位置所在行垂直中点处的字符偏移；不在任何行内时返回 -1。 */
    @JvmStatic
    fun offsetAtPosition(holder: TextLayoutHolder, position: Long, config: TouchConfig?): Int {
        val result = holder.layoutResult()
        if (result != null) {
            val lines = result.snapshot.lines
            val coordinates = holder.coordinates()
            if (coordinates != null) {
                val local = coordinates.convertPosition(position)
                val line = lineIndexAt(lines, local, config)
                if (line != -1) {
                    val top = lines.lineTop(line)
                    // The x coordinate is kept and y moves to the line's vertical middle so the
                    // offset lookup lands inside the line.
                    return lines.offsetForPosition(Offsets.copy(local, (lines.lineBottom(line) + top) / 2.0f, 1))
                }
            }
        }
        return -1
    }

    @JvmStatic
    fun rangeBetween(holder: TextLayoutHolder, first: Rect, second: Rect, granularity: Int): Long {
        val start = rangeForRect(holder, first, granularity)
        if (TextRanges.isCollapsed(start)) {
            return 0L
        }
        val end = rangeForRect(holder, second, granularity)
        if (TextRanges.isCollapsed(end)) {
            return 0L
        }
        val startOffset = (start shr 32).toInt()
        val endOffset = (end and 0xffffffffL).toInt()
        // The range spans from the lesser start to the greater end of both rectangles.
        // Either being collapsed yields an empty range.
        return RangePacker.pack(Math.min(startOffset, (end shr 32).toInt()), Math.max((start and 0xffffffffL).toInt(), endOffset))
    }

    /** 判断偏移处是否位于双向文本方向变化的边界。 */
    @JvmStatic
    fun isBidiBoundary(layout: TextLayout, offset: Int): Boolean {
        val lines = layout.lines
        val line = lines.lineForOffset(offset)
        // Inside a line, a change in direction from the previous character is a boundary. At line
        // edges, the character is compared against the paragraph direction.
        return if (offset != layout.lineStart(line) && offset != lines.lineEnd(line, false)) {
            layout.directionAt(offset) != layout.directionAt(offset - 1)
        } else {
            layout.paragraphDirectionAt(offset) != layout.directionAt(offset)
        }
    }

    @JvmStatic
    @Synchronized
    fun stashStatisticsSync(session: StatsSession, context: Context?, tag: String, payload: String) {
        if (context != null) {
            PlatformHelpers.stashStatistics(context, session.recorder, tag, payload)
        }
    }

    /** 读取编辑图片：按需取得来源访问权限，使用渲染结果的副本或在 IO 线程解码。 */
    @JvmStatic
    suspend fun loadEditorBitmap(context: Context, image: ExportItem): Bitmap? {
        val bitmapRef = Ref.ObjectRef<Bitmap?>()
        try {
            val rendered = image.renderResult
            val useRendered = image.useRendered
            // A source permission handle, when granted, is closed in finally after loading.
            val access = SourcePermissions.acquire(arrayOf(image.uri), listOfNotNull(image.source))
            if (access == AccessNotNeeded.INSTANCE) {
                if (!useRendered) {
                    return withContext(
                        Dispatchers.IO,
                        DecodeEditorBitmapTask(context, image, bitmapRef, null, 14) as suspend CoroutineScope.() -> Bitmap?
                    )
                }
                // The rendered bitmap is copied so the caller owns a separate immutable ARGB_8888
                // bitmap.
                val copy = rendered?.bitmap?.copy(Bitmap.Config.ARGB_8888, false)
                bitmapRef.element = copy
                return copy
            }
            if (access !is AccessGranted) {
                if (access == AccessDenied.INSTANCE) {
                    throw MissingPermissionException()
                }
                throw NoWhenBranchMatchedException()
            }
            try {
                val bitmap: Bitmap?
                if (useRendered) {
                    bitmap = rendered?.bitmap?.copy(Bitmap.Config.ARGB_8888, false)
                    bitmapRef.element = bitmap
                } else {
                    bitmap = withContext(
                        Dispatchers.IO,
                        DecodeEditorBitmapTask(context, image, bitmapRef, null, 14) as suspend CoroutineScope.() -> Bitmap?
                    )
                }
                return bitmap
            } finally {
                access.handle.close()
            }
        } catch (t: Throwable) {
            // On failure the partly loaded bitmap in bitmapRef is released. A cleanup error is
            // attached as suppressed and the original failure is rethrown.
            val failure = LogUtil.fatalCause(t) ?: t
            try {
                Support.runOnFailure(failure, ReleaseBitmapAction(bitmapRef, 11))
            } catch (t2: Throwable) {
                val cleanupError = LogUtil.fatalCause(t2) ?: t2
                if (cleanupError !== failure) {
                    failure.addSuppressed(cleanupError)
                }
            }
            throw failure
        }
    }

    @JvmStatic
    fun recordPair(session: StatsSession?, key: String, first: String, second: String) {
        if (session == null) {
            return
        }
        session.recorder.record(key, "$first|$second")
    }

    @JvmStatic
    fun recordError(session: StatsSession?, key: String, message: String, detail: String) {
        if (session == null) {
            return
        }
        session.recorder.recordError(key, message, detail)
    }
}

class LazyListRestart(@JvmField val modifier: Modifier, @JvmField val state: ListState, @JvmField val contentPadding: PaddingSpec, @JvmField val arrangement: ArrangementSpec, @JvmField val overscroll: OverscrollSpec, @JvmField val userScrollEnabled: Boolean, @JvmField val fling: FlingSpec, @JvmField val alignment: AlignmentSpec, @JvmField val spacing: SpacingSpec, @JvmField val content: (Any?) -> Unit, @JvmField val changed: Int, @JvmField val changed1: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        MotionPhotoUtils.lazyList(modifier, state, contentPadding, arrangement, overscroll, userScrollEnabled, fling, alignment, spacing, content, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1))
    }
}
