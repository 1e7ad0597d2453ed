// GifDecoder.probe: what an exported video holds, read back from its file: its video track's size and its frames' times (MediaExtractor).
package unnamed

import android.media.MediaExtractor
import android.media.MediaFormat
import java.io.File

object GifDecoder {
    class Probe(@JvmField val width: Int, @JvmField val height: Int, @JvmField val frames: List<Long>)

    @JvmStatic
    fun probe(file: File): Probe {
        val extractor = MediaExtractor()
        try {
            extractor.setDataSource(file.path)
            val track = (0 until extractor.trackCount).firstOrNull { extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith("video/") == true }
                ?: throw IllegalStateException("足迹视频没有画面")
            val format = extractor.getTrackFormat(track)
            extractor.selectTrack(track)
            val frames = ArrayList<Long>()
            while (extractor.sampleTime >= 0) {
                frames.add(extractor.sampleTime)
                if (!extractor.advance()) break
            }
            return Probe(format.getInteger(MediaFormat.KEY_WIDTH), format.getInteger(MediaFormat.KEY_HEIGHT), frames)
        } finally {
            extractor.release()
        }
    }
}
