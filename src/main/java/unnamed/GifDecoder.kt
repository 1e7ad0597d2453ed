// GifDecoder: reads back a video the app has written (the map animation's MP4, AnimationFrameBuilder's check): its video track's size,
// rotation, frame rate, mime type and every sample's presentation time, as a VideoPlan; probe (FootprintExporter's check) its size and frames' times.
package unnamed

import android.media.MediaExtractor
import android.media.MediaFormat
import java.io.File

object GifDecoder {
    class Probe(@JvmField val width: Int, @JvmField val height: Int, @JvmField val frames: List<*>)

    @JvmStatic
    fun probe(file: File): Probe = decode(file).let { Probe(it.width, it.height, it.frameTimestampsUs) }

    @JvmStatic
    fun decode(file: File): VideoPlan {
        val extractor = MediaExtractor()
        try {
            extractor.setDataSource(file.path)
            var videoTrack = -1
            var audioTrack: Int? = null
            for (track in 0 until extractor.trackCount) {
                val mime = extractor.getTrackFormat(track).getString(MediaFormat.KEY_MIME) ?: continue
                if (mime.startsWith("video/") && videoTrack < 0) videoTrack = track
                else if (mime.startsWith("audio/") && audioTrack == null) audioTrack = track
            }
            if (videoTrack < 0) throw IllegalStateException("视频没有画面轨道")
            val format = extractor.getTrackFormat(videoTrack)
            val times = ArrayList<Long>()
            val syncFrames = LinkedHashSet<Int>()
            extractor.selectTrack(videoTrack)
            while (extractor.sampleTime >= 0) {
                if (extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0) syncFrames.add(times.size)
                times.add(extractor.sampleTime)
                if (!extractor.advance()) break
            }
            val rotation = if (format.containsKey(MediaFormat.KEY_ROTATION)) format.getInteger(MediaFormat.KEY_ROTATION) else 0
            val frameRate = if (format.containsKey(MediaFormat.KEY_FRAME_RATE)) (try { format.getInteger(MediaFormat.KEY_FRAME_RATE) } catch (e: ClassCastException) { Math.round(format.getFloat(MediaFormat.KEY_FRAME_RATE)) }) else 0
            return VideoPlan(times, syncFrames, format.getInteger(MediaFormat.KEY_WIDTH), format.getInteger(MediaFormat.KEY_HEIGHT), rotation, frameRate, format.getString(MediaFormat.KEY_MIME), videoTrack, audioTrack)
        } finally {
            extractor.release()
        }
    }
}
