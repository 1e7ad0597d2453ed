// Stamps: cleans the stamp name saved with the glass-style settings.
package unnamed

object Stamps {
    @JvmStatic
    fun normalize(name: String): String = name.filterNot { Character.isISOControl(it) }.trim()
}
