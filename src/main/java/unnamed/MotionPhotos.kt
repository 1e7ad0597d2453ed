// MotionPhotos: the metadata of a motion photo's written clip, read by the Live widget's clip extraction (WidgetLambda kind 2); the header probe's reads (StateTask's default);
// an album item's key in the map of probed motion kinds (cacheKey: MediaPreviewItem).
package unnamed

import android.content.Context
import android.media.MediaMetadataRetriever

object MotionPhotos {
    private data class ItemKey(val uri: android.net.Uri, val version: String) : CacheKey

    /** An album item's key: its uri and MediaStore version, so an edited item is probed again. */
    @JvmStatic
    fun cacheKey(item: MediaItem): CacheKey = ItemKey(item.uri, item.version)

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

    /** Up to [limit] bytes read from the stream's current position (fewer at its end). */
    @JvmStatic
    fun readPrefix(input: java.io.InputStream, limit: Int): ByteArray {
        val buffer = ByteArray(limit)
        var read = 0
        while (read < limit) {
            val count = input.read(buffer, read, limit - read)
            if (count < 0) break
            read += count
        }
        return buffer.copyOf(read)
    }

    /** Whether a read gave any bytes to look at. */
    @JvmStatic
    fun hasHeaderBytes(bytes: ByteArray): Boolean = bytes.isNotEmpty()

    /** Whether the text holds a motion photo's XMP marks (Camera:MotionPhoto, MicroVideo, or a container item of semantic MotionPhoto). */
    @JvmStatic
    fun isMotionHeader(text: String): Boolean = Regex("(?:GCamera|Camera):(?:MotionPhoto|MicroVideo)\\b|Item:Semantic\\s*=\\s*[\"']MotionPhoto[\"']", RegexOption.IGNORE_CASE).containsMatchIn(text)
}
