/*
 * Runs a video transcode in two stages. First, a BackgroundJob built from filter runs on the IO
 * dispatcher. Then a TranscodeBlock runs on the Default dispatcher, and its result is what this
 * call returns. Between the stages, the audio-mux flag, the video MIME type and a frame count are
 * worked out from the fields. plan gives the MIME type only when forceAvc is off and mimeType is
 * null.
 */
package unnamed

import android.content.Context
import android.os.Build
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoTranscodeTask(
    val context: Context,
    val sourceFile: File,
    val outputFile: File,
    val mediaList: List<String>,
    val maxSize: Int,
    val speed: Float,
    val keepAudio: Boolean,
    val quality: Int,
    val filter: HdrFeeder,
    val maxFrames: Int,
    val durationUs: Long,
    val hasAudio: Boolean,
    val forceAvc: Boolean,
    val mimeType: String?,
    val plan: VideoPlan,
    val block: suspend (Any?) -> Any?
) {
    suspend operator fun invoke(): Any? {
        // This stage's result is ignored, but the transcode does not start until it finishes.
        withContext(Dispatchers.IO, BackgroundJob(filter, null, 2) as suspend CoroutineScope.() -> Any?);

        // The flag is true if either condition holds, so keepAudio false with quality 0 still
        // gives true.
        val shouldShrinkWithAudioMux = keepAudio || quality == 0;

        // Determine MIME type based on forceAvc flag
        val videoMimeType: String? = if (forceAvc) {
            mimeType ?: "video/avc";
        } else {
            mimeType ?: plan.videoMimeType;
        };

        // Chosen from forceAvc and the SDK version
        val maxFrameCount = if (forceAvc) {
            // For example, SDK 30 gives 2 and SDK 31 or later gives 1; without forceAvc the count
            // is always 0.
            if (Build.VERSION.SDK_INT < 31) {
                2;
            } else {
                1;
            };
        } else {
            0;
        };

        // maxFrameCount and the caller's maxFrames are passed as two separate arguments.
        return withContext(
            Dispatchers.Default,
            TranscodeBlock(
                outputFile,
                maxSize,
                speed,
                block,
                filter,
                context,
                videoMimeType,
                shouldShrinkWithAudioMux,
                sourceFile,
                durationUs,
                mediaList,
                maxFrameCount,
                maxFrames,
                hasAudio
            )
        );
    }
}
