// ContentFilter: the blocked-word check for texts shown on watermarks (device and chapter names, song info), against the plain word list content-filter/blocked-words.txt.
package unnamed

object ContentFilter {
    private val words: List<String> by lazy {
        ContentFilter::class.java.getResourceAsStream("/content-filter/blocked-words.txt")?.bufferedReader(Charsets.UTF_8)?.useLines { lines ->
            lines.map { it.trim().lowercase() }.filter { it.isNotEmpty() && !it.startsWith("#") }.toList()
        } ?: emptyList()
    }

    @JvmStatic
    fun containsBlocked(text: String?): Boolean {
        if (text == null) return false
        val folded = text.filterNot { it.isWhitespace() }.lowercase()
        return words.any { folded.contains(it) }
    }

    @JvmStatic
    fun isBlocked(text: String?): Boolean = containsBlocked(text)

    @JvmStatic
    fun containsUnsuitable(text: String?): Boolean = containsBlocked(text)
}
