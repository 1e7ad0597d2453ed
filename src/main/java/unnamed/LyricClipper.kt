// LyricClipper: keeps the first lines of saved lyric text (lines joined by " / ") and checks saved line start times against them.
package unnamed

object LyricClipper {
    @JvmStatic
    fun clip(maxLines: Int, text: String): String =
        text.split(" / ").map { it.trim() }.filter { it.isNotEmpty() }.take(maxLines).joinToString(" / ")

    @JvmStatic
    fun parseLyricStarts(text: String, starts: List<*>, maxLines: Int): List<Long> {
        val lineCount = text.split(" / ").map { it.trim() }.filter { it.isNotEmpty() }.take(maxLines).size
        if (starts.size != lineCount) {
            return emptyList()
        }
        val values = starts.map { (it as Number).toLong() }
        return if (values.all { it >= 0L }) values else emptyList()
    }
}
