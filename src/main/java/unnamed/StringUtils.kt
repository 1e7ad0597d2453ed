// Adapter: kotlin.text inline functions that Java cannot call.
@file:JvmName("StringUtils")

package unnamed

fun isNullOrBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
