/*
 * Re-renders a motion frame with luminance correction, then keeps that result only if it still
 * matches the baseline. MotionRenderer.renderCorrected uses the current luminance level and the
 * given strength, LayoutEngine.findMatch measures the rendered output against baselineFile, and
 * ShareStateUpdater.isMatch compares that measure with the baseline's target and value. The
 * outcome is logged, and revert is called when the corrected result is rejected.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.util.Locale

internal class MotionOplusValidator(
    private val onStatus: suspend (String) -> Unit,
    private val luminance: VideoLuminanceCalibration,
    private val frameFile: File,
    private val baselineFile: File,
    private val frameIndex: Long?,
    private val baselineMatch: FrameMeasure,
    private val context: Context,
    private val imageRequest: ImageRequest,
    private val bitmap: Bitmap,
    private val label2: String,
    private val useCorrection: Boolean,
    private val flagR: Boolean,
    private val flagS: Boolean,
    private val flagW: Boolean,
    private val flagX: Boolean,
    private val frameSource: FrameSource,
    private val flagZ: Boolean,
    private val flagA: Boolean,
    private val options: ColorSpace2,
    private val strength: Float,
) {
    suspend operator fun invoke(revert: () -> Unit) {
        onStatus("\u6821\u51c6 OPPO \u89c6\u9891\u4eae\u5ea6...")
        val level = luminance.level
        MotionRenderer.renderCorrected(
            imageRequest,
            bitmap,
            frameFile,
            baselineFile,
            label2,
            useCorrection,
            flagR,
            flagS,
            flagW,
            flagX,
            frameSource,
            level,
            flagZ,
            flagA,
            options,
            frameIndex,
            StrengthTransform(strength, 3),
            onStatus,
        )
        val candidate = LayoutEngine.findMatch(frameFile, baselineFile, frameIndex)
        // A missing candidate counts as rejected, so the correction is reverted.
        val useCorrected =
            candidate != null && ShareStateUpdater.isMatch(baselineMatch.target, baselineMatch.value, candidate.value)
        val decision = if (useCorrected) {
            "keepCorrected=true"
        } else {
            "keepCorrected=false"
        }
        Logger2.info(
            "motion oplus matched validation " +
                "frame=${baselineMatch.frame} " +
                "baseline=${String.format(Locale.US, "%.2f", baselineMatch.value)} " +
                "corrected=${candidate?.let { String.format(Locale.US, "%.2f", it.value) } ?: "n/a"} " +
                decision,
        )
        if (!useCorrected) {
            revert()
        }
    }
}
