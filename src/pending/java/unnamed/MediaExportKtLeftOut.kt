// MediaExportKtLeftOut: members of MediaExportKt.kt that nothing calls and that need more than small mends, written against export-pipeline and cloud classes of another version that no file holds; kept out of the build: exportLegacyVendorSdr (its MediaUiKit.exportVideo, ExportSettings, ColorMode and ProgressRange are another version's whole video export), exportWithFallbacks (about twenty errors: ColorPlan, HdrSource, HdrMerge, HdrSettings), runGpuMerge (GpuFeature, UiSupport, FallbackException), applyColorPlan (ColorPlan, TargetLayout, MediaState, ColorRemux, LayoutMath, LayoutKit), validateVendorOutput and validateStandardOutput (AudioPlan, AudioTrackInfo, MediaState, AudioMode), loadCloudData (AccountLoader, ReadStoredAccount, CloudPage's reset and notice).
@file:JvmName("MediaExportKtLeftOut")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, kotlinx.coroutines.InternalCoroutinesApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import android.content.Context
import android.graphics.RectF
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.os.Build
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.Buffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.maplibre.android.log.Logger
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.runtime.mutableStateOf
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Alignment
import kotlinx.coroutines.ensureActive
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem
import androidx.compose.foundation.lazy.layout.StickyItemsPlacement
import androidx.collection.IntList
import androidx.collection.MutableIntList
import androidx.collection.emptyIntList
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntRect
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DefaultDelay
import kotlin.reflect.KClass
import kotlin.jvm.internal.ClassReference
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.imePadding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusRequesterElement
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.runtime.updateChangedFlags

/**
 * Fixed arguments for the plain export: audio and video on, no reverse, no loop, speed 1.0, and
 * the LegacyVendorSdr color mode.
 */
suspend fun exportLegacyVendorSdr(
    context: Context,
    settings: ExportSettings,
    source: File,
    target: File,
    onStatus: suspend (String) -> Unit
) = MediaUiKit.exportVideo(
    context, settings, source, target, null, true, true, true, false, false,
    ColorMode.LegacyVendorSdr, 1.0f, false, true, null, null, ProgressRange(0.0f, 7), onStatus
)

// Returns true only when the HDR merge produced the output.
suspend fun exportWithFallbacks(
    context: Context,
    settings: ExportSettings,
    source: File,
    target: File,
    label: String?,
    writeMetadata: Boolean,
    includeAudio: Boolean,
    includeVideo: Boolean,
    reverse: Boolean,
    keepTimestamps: Boolean,
    colorMode: ColorMode,
    speed: Float,
    loop: Boolean,
    fastStart: Boolean,
    colorPlan: ColorPlan?,
    durationUs: Long?,
    progressRange: ProgressRange,
    hdrSource: HdrSource?,
    onStatus: suspend (String) -> Unit
): Boolean {
    // The order of attempts is HDR merge first, then the GPU merge, then the standard export. A
    // successful HDR attempt turns off the GPU attempt, and so does a failed one, since tryGpu is
    // cleared before the merge runs.
    var tryGpu = true
    if (hdrSource != null) {
        val filters = settings.filters
        // HDR merge runs only when no filter is set. With a filter the HDR source is ignored and
        // the GPU and standard paths decide.
        if (filters == null || filters.primaryFilter == null && filters.secondaryFilter == null) {
            tryGpu = false
            try {
                HdrMerge.mergeHdr(
                    context, HdrSettings(settings), source, target, hdrSource, includeAudio, includeVideo,
                    keepTimestamps, loop, fastStart, onStatus, false, null
                )
                return true
            } catch (e: CancellationException) {
                // Cancellation is rethrown so it is never mistaken for a reason to fall back.
                throw e
            } catch (e: Exception) {
                LogUtil.fatalCause(e)?.let { throw it }
                if (e is FallbackException) {
                    val message = e.message
                    LogUtil.d("liquid merge hdr result=fallback-sdr reason=" + message)
                } else {
                    LogUtil.w("liquid merge hdr result=fallback-sdr reason=error", e)
                    for (line in MediaBytes.describeCauses(e)) {
                        LogUtil.d(line as String)
                    }
                }
                try {
                    // A half-written target is removed so the fallback export starts from an empty
                    // file. Delete failures are ignored.
                    target.delete()
                } catch (ignored: Throwable) {
                }
            }
        }
    }
    if (tryGpu) {
        val filters = settings.filters
        val hdrInfo = colorPlan?.hdrInfo
        // The GPU path handles only unfiltered, 1x, forward, non-looping, non-HDR output. Anything
        // else goes straight to the standard export.
        if ((filters == null || filters.primaryFilter == null && filters.secondaryFilter == null) &&
            speed == 1.0f && !reverse && !loop && (colorPlan == null || hdrInfo == null || !hdrInfo.isHdr)
        ) {
            val feature = UiSupport.gpuFeatureFor(filters)
            val route = if (settings.isParamMode()) "param-gl" else "live-gl"
            val task = GpuMergeTask(
                settings, context, source, target, includeAudio, includeVideo, keepTimestamps, label,
                onStatus, colorPlan
            )
            if (runGpuMerge(context, feature, target, route, onStatus, task)) {
                // A GPU success still returns false, because true is reserved for the HDR merge.
                return false
            }
        }
    }
    // Reached after every failed or skipped attempt. Errors from this last path propagate to the
    // caller.
    MediaUiKit.exportVideo(
        context, settings, source, target, label, writeMetadata, includeAudio, includeVideo, reverse,
        keepTimestamps, colorMode, speed, loop, fastStart, colorPlan, durationUs, progressRange, onStatus
    )
    return false
}

/**
 * Returns true only when block completes. A "-running" flag left set means the previous GPU run
 * never reached its finally block, for example because the process died. In that case both the
 * flag and the feature switch are turned off, and the GPU path stays off until the switch is set
 * again.
 */
suspend fun runGpuMerge(
    context: Context,
    feature: GpuFeature,
    target: File,
    route: String,
    onStatus: suspend (String) -> Unit,
    block: suspend () -> Unit
): Boolean {
    val key = feature.prefKey
    val preferences = context.getSharedPreferences("live-export", 0)
    if (preferences.getBoolean(key + "-running", false)) {
        preferences.edit().putBoolean(key + "-running", false).putBoolean(key, false).apply()
        LogUtil.d("liquid merge gpu skipped feature=" + feature + " route=" + route + " reason=crashed-last-time")
        val message = "\u4e0a\u6b21" + feature.title +
            " GPU \u5bfc\u51fa\u5f02\u5e38\u9000\u51fa\uff0c\u5df2\u5173\u95ed\u52a0\u901f\uff0c\u53ef\u5728\u5b9e\u9a8c\u5ba4\u91cd\u65b0\u5f00\u542f"
        onStatus(message)
        return false
    }
    val switches = context.getSharedPreferences("live-export", 0)
    // The per-feature switch falls back to the global "liquid-gpu" switch when it has never been
    // set.
    if (!switches.getBoolean(key, switches.getBoolean("liquid-gpu", false))) {
        LogUtil.d("liquid merge gpu skipped feature=" + feature + " route=" + route + " reason=switch-off")
        return false
    }
    // The running flag survives a crash so the next export can skip the GPU path.
    UiSupport.markGpuRunning(context, true, feature)
    try {
        try {
            LogUtil.d("liquid merge gpu started feature=" + feature + " route=" + route)
            // The block runs while the running flag is set, so a crash inside it leaves the flag
            // behind for the next call.
            block()
            LogUtil.d("liquid merge gpu result=success feature=" + feature + " route=" + route)
            return true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogUtil.fatalCause(e)?.let { throw it }
            if (e is FallbackException) {
                val message = e.message
                LogUtil.d("liquid merge gpu result=fallback feature=" + feature + " route=" + route + " reason=" + message)
            } else {
                LogUtil.w("liquid merge gpu result=fallback feature=" + feature + " route=" + route + " reason=error", e)
                for (line in MediaBytes.describeCauses(e)) {
                    LogUtil.d(line as String)
                }
            }
            try {
                // A partial GPU output is deleted so the caller's fallback writes into an empty
                // target.
                target.delete()
            } catch (ignored: Throwable) {
            }
            onStatus("GPU \u52a0\u901f\u672a\u901a\u8fc7\uff0c\u5df2\u5207\u6362\u517c\u5bb9\u6a21\u5f0f\u2026")
            return false
        }
    } finally {
        // Clears the running flag on success, on fallback and on cancellation. Only a process
        // death leaves it set.
        UiSupport.markGpuRunning(context, false, feature)
    }
}

/**
 * Does nothing when there is no plan or when the plan does not apply color. Without an aspect
 * ratio the layout passed on is null.
 */
fun applyColorPlan(settings: ExportSettings, source: File, target: File, plan: ColorPlan?) {
    if (plan != null) {
        if (plan.applyColor) {
            val aspectRatio = settings.aspectRatio
            val layout: TargetLayout?
            if (aspectRatio != null) {
                val ratio = aspectRatio.toFloat()
                val size = MediaState.readVideoSize(source)
                val width = size.width
                val height = size.height
                val rotation = plan.rotation
                val paramMode = settings.isParamMode()
                // Normalizes any rotation into 0 to 359, so -90 becomes 270 and 450 becomes 90.
                val normalized = (rotation % 360 + 360) % 360
                val rotated = normalized == 90 || normalized == 270
                val fitted = m95fit(ratio, rotated, width, height, paramMode)
                val fittedFirst = (fitted.first as Number).toInt()
                val fittedSecond = (fitted.second as Number).toInt()
                // The fit is computed in display orientation. For 90 and 270 degrees the two
                // fitted sides are swapped back to the stored frame's orientation.
                layout = TargetLayout(
                    if (rotated) fittedSecond else fittedFirst,
                    if (!rotated) fittedSecond else fittedFirst,
                    normalized
                )
            } else {
                layout = null
            }
            ColorRemux.apply(source, target, plan, layout)
        }
    }
}

/**
 * When rotated, the source's height is used as the width and its width as the height. Each side is
 * first rounded to an even size by evenDimension.
 */
private fun m95fit(ratio: Float, rotated: Boolean, width: Int, height: Int, paramMode: Boolean): Pair<*, *> =
    LayoutMath.fitToAspect(
        ratio,
        LayoutKit.evenDimension(if (rotated) height else width),
        LayoutKit.evenDimension(if (!rotated) height else width),
        paramMode
    )

/**
 * Checks run in this order: the atom structure, the audio track count and codec, AAC-LC, sample
 * rate and channel count, and the sample count. Then, only for Preserved audio, the exact first
 * and last timestamps are compared. A decode test of the first buffers runs last, after the
 * extractor has been released.
 */
@Throws(IOException::class)
fun validateVendorOutput(file: File, audioPlan: AudioPlan, sourceTrack: AudioTrackInfo?) {
    if (hasInvalidAudioTrack(file)) {
        error("OPPO \u8f93\u51fa\u5305\u542b\u7a7a\u97f3\u8f68\u6216\u65e0\u6548\u97f3\u9891 sample table")
        return
    }
    val extractor = MediaExtractor()
    try {
        extractor.setDataSource(file.absolutePath)
        val trackCount = extractor.trackCount
        val audioTracks = (0 until trackCount).filter { index ->
            extractor.getTrackFormat(index).getString("mime")?.startsWith("audio/") == true
        }
        val expected = audioPlan.sourceTrack
        // With no source audio, the output must have no audio track at all.
        if (expected == null) {
            if (audioTracks.isNotEmpty()) {
                throw IllegalArgumentException("OPPO \u65e0\u97f3\u9891\u56de\u9000\u4ecd\u6b8b\u7559\u97f3\u8f68")
            }
            return
        }
        val expectedFormat = expected.format
        if (audioTracks.size != 1) {
            throw IllegalArgumentException("OPPO \u8f93\u51fa\u97f3\u8f68\u6570\u91cf\u5f02\u5e38 count=" + audioTracks.size)
        }
        val trackIndex = audioTracks.single()
        val trackFormat = extractor.getTrackFormat(trackIndex)
        if (trackFormat.getString("mime") != "audio/mp4a-latm") {
            throw IllegalArgumentException("OPPO \u8f93\u51fa\u97f3\u8f68\u4e0d\u662f AAC")
        }
        val objectType = trackFormat.getByteBuffer("csd-0")?.let { MediaBytes.aacObjectType(MediaBytes.toByteArray(it)) }
        // AAC object type 2 is AAC-LC. A missing or unparsable csd-0 is rejected as well.
        if (objectType == null || objectType != 2) {
            throw IllegalArgumentException(
                "OPPO \u8f93\u51fa\u97f3\u8f68\u4e0d\u662f AAC-LC objectType=" + (objectType ?: "unknown")
            )
        }
        val sampleRate = FormatReader.readInt(expectedFormat, "sample-rate")
        val channelCount = FormatReader.readInt(expectedFormat, "channel-count")
        if (FormatReader.readInt(trackFormat, "sample-rate") != sampleRate) {
            throw IllegalArgumentException("OPPO \u8f93\u51fa\u97f3\u9891\u91c7\u6837\u7387\u4e0d\u4e00\u81f4")
        }
        if (FormatReader.readInt(trackFormat, "channel-count") != channelCount) {
            throw IllegalArgumentException("OPPO \u8f93\u51fa\u97f3\u9891\u58f0\u9053\u6570\u4e0d\u4e00\u81f4")
        }
        extractor.selectTrack(trackIndex)
        MediaState.seekToStart(extractor, true)
        var sampleCount = 0
        var firstTime: Long? = null
        var lastTime: Long? = null
        // Counts every sample of the selected track. The loop stops at a negative sample time or
        // when advance() reports the end.
        while (extractor.sampleTime >= 0L) {
            if (firstTime == null) {
                firstTime = extractor.sampleTime
            }
            lastTime = extractor.sampleTime
            sampleCount++
            if (!extractor.advance()) {
                break
            }
        }
        if (sampleCount <= 0) {
            throw IllegalArgumentException("OPPO \u8f93\u51fa AAC \u6ca1\u6709\u6837\u672c")
        }
        if (audioPlan.mode == AudioMode.Preserved) {
            // Preserved audio must keep the source's exact sample count and its exact first and
            // last timestamps. In this validation no tolerance is allowed.
            if (sourceTrack == null || sampleCount != sourceTrack.samples.size) {
                throw IllegalArgumentException(
                    "OPPO AAC \u76f4\u901a\u6837\u672c\u6570\u4e0d\u4e00\u81f4 source=" +
                        (sourceTrack?.samples?.size ?: 0) + " output=" + sampleCount
                )
            }
            val samples = sourceTrack.samples
            if (firstTime != (samples.firstOrNull() as AudioSample?)?.timeUs) {
                throw IllegalArgumentException("OPPO AAC \u76f4\u901a\u9996\u65f6\u95f4\u6233\u4e0d\u4e00\u81f4")
            }
            if (lastTime != (samples.lastOrNull() as AudioSample?)?.timeUs) {
                throw IllegalArgumentException("OPPO AAC \u76f4\u901a\u672b\u65f6\u95f4\u6233\u4e0d\u4e00\u81f4")
            }
        }
    } finally {
        extractor.release()
    }
    if (canDecodeAudio(file)) {
        return
    }
    error("OPPO \u8f93\u51fa AAC \u9996\u7f13\u51b2\u533a\u65e0\u6cd5\u89e3\u7801")
}

@Throws(IOException::class)
fun validateStandardOutput(file: File, audioPlan: AudioPlan) {
    if (hasInvalidAudioTrack(file)) {
        error("\u6807\u51c6\u89c6\u9891\u8f93\u51fa\u5305\u542b\u7a7a\u97f3\u8f68\u6216\u65e0\u6548\u97f3\u9891 sample table")
        return
    }
    val extractor = MediaExtractor()
    try {
        extractor.setDataSource(file.absolutePath)
        val trackCount = extractor.trackCount
        var sampleCount = 0
        val videoTracks = (0 until trackCount).filter { index ->
            extractor.getTrackFormat(index).getString("mime")?.startsWith("video/") == true
        }
        if (videoTracks.size != 1) {
            throw IllegalArgumentException(
                "\u6807\u51c6\u89c6\u9891\u8f93\u51fa\u89c6\u9891\u8f68\u6570\u91cf\u5f02\u5e38 count=" + videoTracks.size
            )
        }
        val audioTracks = (0 until extractor.trackCount).filter { index ->
            extractor.getTrackFormat(index).getString("mime")?.startsWith("audio/") == true
        }
        // Returning here skips the audio checks and also the decode test, so with no source audio
        // any number of audio tracks passes.
        val expected = audioPlan.sourceTrack ?: return
        val expectedFormat = expected.format
        val samples = expected.samples
        if (audioTracks.size != 1) {
            throw IllegalArgumentException(
                "\u6807\u51c6\u89c6\u9891\u8f93\u51fa\u97f3\u8f68\u6570\u91cf\u5f02\u5e38 count=" + audioTracks.size
            )
        }
        val trackIndex = audioTracks.single()
        val trackFormat = extractor.getTrackFormat(trackIndex)
        if (trackFormat.getString("mime") != "audio/mp4a-latm") {
            throw IllegalArgumentException("\u6807\u51c6\u89c6\u9891\u8f93\u51fa\u97f3\u8f68\u4e0d\u662f AAC")
        }
        extractor.selectTrack(trackIndex)
        MediaState.seekToStart(extractor, true)
        var firstTime: Long? = null
        var lastTime: Long? = null
        while (extractor.sampleTime >= 0L) {
            if (firstTime == null) {
                firstTime = extractor.sampleTime
            }
            lastTime = extractor.sampleTime
            sampleCount++
            if (!extractor.advance()) {
                break
            }
        }
        if (sampleCount <= 0) {
            throw IllegalArgumentException("\u6807\u51c6\u89c6\u9891\u8f93\u51fa AAC \u6ca1\u6709\u6837\u672c")
        }
        if (audioPlan.mode == AudioMode.Preserved && sampleCount != samples.size) {
            throw IllegalArgumentException(
                "\u6807\u51c6\u89c6\u9891 AAC \u76f4\u901a\u6837\u672c\u6570\u4e0d\u4e00\u81f4 expected=" +
                    samples.size + " output=" + sampleCount
            )
        }
        val first = requireNotNull(firstTime)
        // Remuxing must keep the first and last audio timestamps within 1 ms.
        if (abs(first - (samples.first() as AudioSample).timeUs) > 1000L ||
            abs(requireNotNull(lastTime) - (samples.last() as AudioSample).timeUs) > 1000L
        ) {
            throw IllegalArgumentException("\u6807\u51c6\u89c6\u9891\u91cd\u5c01\u88c5\u540e\u97f3\u9891\u9996\u5c3e\u65f6\u95f4\u6233\u53d1\u751f\u53d8\u5316")
        }
        val sampleRate = FormatReader.readInt(expectedFormat, "sample-rate")
        val channelCount = FormatReader.readInt(expectedFormat, "channel-count")
        if (FormatReader.readInt(trackFormat, "sample-rate") != sampleRate) {
            throw IllegalArgumentException("\u6807\u51c6\u89c6\u9891\u8f93\u51fa\u97f3\u9891\u91c7\u6837\u7387\u4e0d\u4e00\u81f4")
        }
        if (FormatReader.readInt(trackFormat, "channel-count") != channelCount) {
            throw IllegalArgumentException("\u6807\u51c6\u89c6\u9891\u8f93\u51fa\u97f3\u9891\u58f0\u9053\u6570\u4e0d\u4e00\u81f4")
        }
    } finally {
        extractor.release()
    }
    if (canDecodeAudio(file)) {
        return
    }
    error("\u6807\u51c6\u89c6\u9891\u8f93\u51fa AAC \u9996\u7f13\u51b2\u533a\u65e0\u6cd5\u89e3\u7801")
}

/**
 * Re-checks after each suspension that the page and session are still current and that the stored
 * account has not changed. Each stale or mismatched case cancels through Interrupts.cancel instead
 * of returning data. Only a current page with an unchanged account gets the request's result, or
 * its exception rethrown.
 */
suspend fun loadCloudData(
    page: CloudPage,
    session: CloudSession,
    isActive: () -> Boolean,
    accountLoader: AccountLoader,
    onAccountReset: () -> Unit,
    onLoginRequired: () -> Unit,
    request: suspend (CloudAccount) -> Result<Any?>
): Any? {
    if (!isStillCurrent(isActive, page, session)) {
        throw CancellationException("Cloud identity is being checked")
        return null
    }
    val context = accountLoader.context
    val storedAccount = withContext(kotlinx.coroutines.Dispatchers.IO, ReadStoredAccount(context)) as CloudAccount?
    coroutineContext.ensureActive()
    if (!isStillCurrent(isActive, page, session)) {
        throw CancellationException("Cloud page is no longer active")
        return null
    }
    // The account is compared before the request, so a switched account never sends a request
    // under the old session.
    if (storedAccount != session.account) {
        page.reset()
        onAccountReset()
        throw CancellationException("Cloud account changed")
        return null
    }
    val outcome = request(session.account)
    coroutineContext.ensureActive()
    val latestAccount = accountLoader()
    coroutineContext.ensureActive()
    if (isStillCurrent(isActive, page, session)) {
        val failure = outcome.exceptionOrNull()
        // A session rejection counts only when no account is logged in any more. A 401 gets a
        // fixed login message; other statuses use the error's own message when it has one.
        if (latestAccount == null && failure is AccountException) {
            if (failure.sessionExpired) {
                page.reset()
                val status = failure.statusCode
                val message: String
                if (status == null || status != 401) {
                    message = failure.message ?: "\u8d26\u53f7\u4e0d\u53ef\u7528\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55"
                } else {
                    message = "\u767b\u5f55\u72b6\u6001\u5df2\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55\u540e\u67e5\u770b\u4e91\u7aef\u5907\u4efd"
                }
                page.notice.value = message
                onAccountReset()
                onLoginRequired()
                throw CancellationException("Cloud session rejected")
                return null
            }
        }
        // A CloudAccountMismatch failure is treated as an account change even when the accounts
        // compare equal.
        if (latestAccount == session.account && failure !is CloudAccountChangedException) {
            return outcome.getOrThrow()
        }
        page.reset()
        onAccountReset()
        throw CancellationException("Cloud account changed")
        return null
    }
    // Reached when the page or session changed while the request ran, so the result is dropped.
    throw CancellationException("Discarding an old cloud response")
    return null
}
