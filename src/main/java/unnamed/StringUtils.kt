// Adapter: kotlin.text inline functions that Java cannot call.
package unnamed

object StringUtils {
    @JvmStatic fun isNullOrBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

    @JvmStatic fun makeSafeForTelemetry(maxLength: Int, text: String): String =
        text.replace(Regex("[\\p{Cntrl}&&[^\n\t]]"), " ").take(maxLength)
}
