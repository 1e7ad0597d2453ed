// AtomicOps: the music panels' time labels (the song's length in ComposableLambda3, the start point and the segment in LyricsPanelContent).
package unnamed

object AtomicOps {
    /** 125 → "2:05". */
    @JvmStatic
    fun formatSeconds(seconds: Int): String = "%d:%02d".format(seconds / 60, seconds % 60)

    /** The song's part under a video of [durationMs] from [startMs]: "0:12 - 0:27". */
    @JvmStatic
    fun formatRange(startMs: Long, durationMs: Long): String =
        formatSeconds((startMs / 1000L).toInt()) + " - " + formatSeconds(((startMs + durationMs) / 1000L).toInt())
}
