// Adapter: kotlin.text inline functions that Java cannot call.
package unnamed

object StringUtils {
    @JvmStatic fun isNullOrBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
}
