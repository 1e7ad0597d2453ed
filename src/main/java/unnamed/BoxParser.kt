// BoxParser: the text helper the map settings card calls (blankToNull).
package unnamed

object BoxParser {
    /** The text trimmed, or null when it is null or blank. */
    @JvmStatic
    fun blankToNull(text: String?): String? = text?.trim()?.takeIf { it.isNotEmpty() }
}
