/*
 * Lazily produces encoder candidates to try, in order: for each preset and then each MIME type,
 * one system-chosen candidate per flag, then one named candidate per flag for every encoder codec
 * whose capabilities accept the built format. Because it is a sequence, a consumer can stop at the
 * first candidate that works, and encoderInfos is first read only after the first system-chosen
 * candidates have been yielded.
 */
package unnamed

import android.media.MediaCodecInfo
import android.media.MediaFormat

internal fun encoderSupportSearch(
    presets: List<LiveEncoderAttemptSpec>,
    mimeTypes: List<String>,
    flags: List<Boolean>,
    encoder: LiveVideoEncoder,
    width: Int,
    height: Int,
    frameRate: Float,
    keyFrameInterval: Int,
    encoderInfos: Lazy<List<MediaCodecInfo>>,
): Sequence<LiveEncoderCandidate> = sequence {
    for (preset in presets) {
        for (mimeType in mimeTypes) {
            val attempt = LiveEncoderCandidate(mimeType, null, preset.width, preset.height, preset.useSdrColorProfile, true)
            val format: MediaFormat =
                LiveVideoEncoder.createVideoFormat(width, height, frameRate, keyFrameInterval, encoder, attempt)
            // Attempts that leave the codec choice to the system
            for (flag in flags) {
                encoder.progress.invoke()
                yield(LiveEncoderCandidate.`copy$default`(attempt, null, flag, 2))
            }
            encoder.progress.invoke()
            val candidates = encoderInfos.value.filter { info ->
                info.isEncoder && mimeType in info.supportedTypes
            }
            for (info in candidates) {
                encoder.progress.invoke()
                val isSupported: Boolean = try {
                    info.getCapabilitiesForType(mimeType).isFormatSupported(format)
                } catch (error: Throwable) {
                    // Errors that Logger2.unrecoverable returns are rethrown; any other failure to
                    // query capabilities counts as unsupported, so that codec is skipped.
                    Logger2.unrecoverable(error)?.let { throw it }
                    false
                }
                if (isSupported) {
                    for (flag in flags) {
                        yield(LiveEncoderCandidate.`copy$default`(attempt, info.name, flag, 0))
                    }
                }
            }
        }
    }
}
