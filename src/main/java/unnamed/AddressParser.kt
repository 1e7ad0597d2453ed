// AddressParser: the city of a place text (SongInfoEditorContent's chapter placeholder): the name before 市 after any province, else the whole text.
package unnamed

object AddressParser {
    class Parsed(@JvmField val city: String)

    @JvmStatic
    fun parse(text: String?): Parsed {
        val place = text?.trim() ?: return Parsed("")
        val end = place.indexOf('市')
        if (end <= 0) {
            return Parsed(place)
        }
        val start = place.lastIndexOf('省', end) + 1
        return Parsed(place.substring(start, end))
    }
}
