package unnamed

import android.media.MediaCodecInfo
import android.media.MediaFormat

internal fun encoderSupportSearch(
    presets: ArrayList<EncoderPreset>,
    mimeTypes: List<String>,
    flags: List<Boolean>,
    encoder: LiveVideoEncoder,
    width: Int,
    height: Int,
    frameRate: Float,
    keyFrameInterval: Int,
    encoderInfos: Lazy<List<MediaCodecInfo>>,
): Sequence<LiveEncoderAttemptSpec> = sequence {
    for (preset in presets) {
        for (mimeType in mimeTypes) {
            val (presetFirst, presetSecond, presetThird) = preset
            // The attempt is built once per preset and MIME type; each yield copies it with a
            // codec name and flag.
            val attempt = LiveEncoderAttemptSpec(mimeType, null, presetFirst, presetSecond, presetThird, true)
            val format: MediaFormat =
                LiveVideoEncoder.createMediaFormat(width, height, frameRate, keyFrameInterval, encoder, attempt)
            // Attempts that leave the codec choice to the system
            for (flag in flags) {
                encoder.cancellationCheck()
                yield(attempt.copy(flag = flag))
            }
            encoder.cancellationCheck()
            // encoderInfos is lazy, so the codec list is only read once the sequence gets this
            // far.
            val candidates = encoderInfos.value.filter { info ->
                info.isEncoder && mimeType in info.supportedTypes
            }
            for (info in candidates) {
                encoder.cancellationCheck()
                val isSupported: Boolean = try {
                    info.getCapabilitiesForType(mimeType).isFormatSupported(format)
                } catch (error: Throwable) {
                    // A query failure marks the codec unsupported unless rethrowableOrNull says it
                    // must propagate.
                    rethrowableOrNull(error)?.let { throw it }
                    false
                }
                if (isSupported) {
                    for (flag in flags) {
                        yield(attempt.copy(codecName = info.name, flag = flag))
                    }
                }
            }
        }
    }
}
