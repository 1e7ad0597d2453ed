// FrameTiming: a video frame's presentation time at a frame rate.
package unnamed

object FrameTiming {
    @JvmStatic
    fun timestampUs(index: Int, fps: Int): Long = index * 1_000_000L / fps
}
