/*
 * Runs one export-then-verify pass for a motion video: it reports progress, exports through
 * exportHdrWithFallback using the calibration's linear gain, then reads a frame measurement from
 * the same two files. The new level is compared with the stored baseline, the outcome is logged,
 * and the supplied validator runs only when the comparison fails or no measurement was read.
 */
package unnamed

import android.content.Context
import java.io.File
import java.util.Locale

internal class MotionValidationCoroutine(
    private val progressReporter: suspend (String) -> Unit,
    private val frameInfo: VideoLuminanceCalibration,
    private val primaryFile: File,
    private val secondaryFile: File,
    private val frameIndex: Long?,
    private val baseline: FrameMeasure,
    private val context: Context,
    private val settings: Settings2,
    private val label: String,
    private val preserveAlpha: Boolean,
    private val fastPath: Boolean,
    private val debugOutput: Boolean,
    private val forceCorrection: Boolean,
    private val skipBaseline: Boolean,
    private val frameSource: FrameSource,
    private val useGamma: Boolean,
    private val keepCorrected: Boolean,
    private val colorSpace: ColorSpace2,
    private val scale: Float,
) {
    /**
     * Reports progress, re-exports the OPPO motion path, then checks the
     * validation frame against the baseline and runs the validator when the
     * corrected result is not kept.
     */
    suspend fun run(validator: ClickAction) {
        progressReporter("\u6821\u51c6 OPPO \u89c6\u9891\u4eae\u5ea6...")
        val c = frameInfo.linearGain
        val kb = ScaleProvider(scale, 3)
        exportHdrWithFallback(
            context,
            settings,
            primaryFile,
            secondaryFile,
            label,
            preserveAlpha,
            fastPath,
            debugOutput,
            forceCorrection,
            skipBaseline,
            frameSource,
            c,
            useGamma,
            keepCorrected,
            colorSpace,
            frameIndex,
            kb,
            null,
            progressReporter,
        )
        // Read only after the export returns; a null result forces z to false, so the validator
        // runs.
        val nw = DeviceInfo.readFrameMeasure(primaryFile, secondaryFile, frameIndex)
        val l = baseline
        val z = nw != null &&
            BrightnessCheck.accepts(l.reference, l.level, nw.level)
        val a = l.frame
        // Locale.US keeps the decimal point stable in the log, so 1.5 always prints as 1.50.
        val s = String.format(Locale.US, "%.2f", l.level)
        val s1 = nw?.level?.let { String.format(Locale.US, "%.2f", it) } ?: "n/a"
        // The keepCorrected value logged here is z, not the keepCorrected constructor field.
        Utils.log("motion oplus matched validation frame=$a baseline=$s corrected=$s1 keepCorrected=$z")
        if (!z) validator.run()
    }
}
