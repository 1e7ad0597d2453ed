// SoundtrackMuxer: a glass video with a song as its sound (the music style's resource): the video's track as written and the song's audio from its start point for the video's length, into one MP4.
package unnamed

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import java.io.File
import java.nio.ByteBuffer

object SoundtrackMuxer {
    @JvmStatic
    fun mux(video: File, song: File, startMs: Long, output: File) {
        val pictures = MediaExtractor()
        val sound = MediaExtractor()
        val muxer = MediaMuxer(output.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        try {
            pictures.setDataSource(video.path)
            sound.setDataSource(song.path)
            val videoTrack = (0 until pictures.trackCount).firstOrNull { pictures.getTrackFormat(it).getString(MediaFormat.KEY_MIME).orEmpty().startsWith("video/") }
                ?: throw IllegalStateException("视频没有画面轨道")
            val audioTrack = (0 until sound.trackCount).firstOrNull { sound.getTrackFormat(it).getString(MediaFormat.KEY_MIME).orEmpty().startsWith("audio/") }
                ?: throw IllegalStateException("音乐没有音轨")
            val videoOut = muxer.addTrack(pictures.getTrackFormat(videoTrack))
            val audioOut = muxer.addTrack(sound.getTrackFormat(audioTrack))
            muxer.start()
            pictures.selectTrack(videoTrack)
            val buffer = ByteBuffer.allocate(1 shl 20)
            val info = MediaCodec.BufferInfo()
            var lengthUs = 0L
            while (true) {
                val size = pictures.readSampleData(buffer, 0)
                if (size < 0) break
                info.set(0, size, pictures.sampleTime, pictures.sampleFlags)
                lengthUs = maxOf(lengthUs, pictures.sampleTime)
                muxer.writeSampleData(videoOut, buffer, info)
                if (!pictures.advance()) break
            }
            sound.selectTrack(audioTrack)
            sound.seekTo(startMs * 1000L, MediaExtractor.SEEK_TO_CLOSEST_SYNC)
            val firstUs = maxOf(0L, sound.sampleTime)
            while (true) {
                val size = sound.readSampleData(buffer, 0)
                if (size < 0) break
                val timeUs = maxOf(0L, sound.sampleTime - firstUs)
                if (timeUs > lengthUs) break
                info.set(0, size, timeUs, sound.sampleFlags)
                muxer.writeSampleData(audioOut, buffer, info)
                if (!sound.advance()) break
            }
            muxer.stop()
        } finally {
            muxer.release()
            pictures.release()
            sound.release()
        }
    }
}
