// TextTokens: splits saved lyric text into its lines (joined by " / ", as LyricClipper keeps them).
package unnamed

object TextTokens {
    @JvmStatic
    fun tokenize(text: String): List<String> =
        text.split(" / ").map { it.trim() }.filter { it.isNotEmpty() }
}
