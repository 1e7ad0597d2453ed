// VideoInspector: reads back a written video: its video track's size and rotation and every frame's time (MediaExtractor).
package unnamed

import android.media.MediaExtractor
import android.media.MediaFormat
import java.io.File

object VideoInspector {
    class Info(@JvmField val width: Int, @JvmField val height: Int, @JvmField val rotation: Int, @JvmField val frameTimesUs: List<Long>)

    @JvmStatic
    fun inspect(file: File): Info {
        val extractor = MediaExtractor()
        try {
            extractor.setDataSource(file.path)
            val track = (0 until extractor.trackCount).firstOrNull { extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME).orEmpty().startsWith("video/") }
                ?: throw IllegalStateException("视频没有画面轨道")
            val format = extractor.getTrackFormat(track)
            val rotation = if (format.containsKey(MediaFormat.KEY_ROTATION)) format.getInteger(MediaFormat.KEY_ROTATION) else 0
            extractor.selectTrack(track)
            val times = ArrayList<Long>()
            while (extractor.sampleTime >= 0) {
                times += extractor.sampleTime
                if (!extractor.advance()) break
            }
            return Info(format.getInteger(MediaFormat.KEY_WIDTH), format.getInteger(MediaFormat.KEY_HEIGHT), rotation, times)
        } finally {
            extractor.release()
        }
    }
}
