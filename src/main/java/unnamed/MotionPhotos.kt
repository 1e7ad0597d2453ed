// MotionPhotos: the metadata of a motion photo's written clip, read by the Live widget's clip extraction (WidgetLambda kind 2).
package unnamed

import android.content.Context
import android.media.MediaMetadataRetriever

object MotionPhotos {
    /** The seconds to play from startUs, at most maxSeconds (null when the clip's duration can't be read), and the clip's whole duration in microseconds. */
    @JvmStatic
    fun extractVideoMetadata(context: Context, clip: ProbeClip, maxSeconds: Float, startUs: Long): Pair<Float?, Long> {
        val file = clip.clipFile ?: return Pair(null, 0L)
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(file.path)
            val durationUs = (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: return Pair(null, 0L)) * 1000L
            return Pair(minOf(maxSeconds, (durationUs - startUs).coerceAtLeast(0L) / 1_000_000f), durationUs)
        } catch (e: RuntimeException) {
            return Pair(null, 0L)
        } finally {
            retriever.release()
        }
    }
}
