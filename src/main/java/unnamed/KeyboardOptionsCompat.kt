package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

/** Compose keyboard options for Java callers (value-class parameters are not reachable from Java). */
object KeyboardOptionsCompat {
    /** Numeric keyboard, everything else default. */
    @JvmStatic
    fun number(): KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)

    /** Keyboard of the given KeyboardType value, everything else default (the decompiled KeyboardOptions(type, mask 123)). */
    @JvmStatic
    fun ofType(type: Int): KeyboardOptions = KeyboardOptions(
        keyboardType = when (type) {
            1 -> KeyboardType.Text
            2 -> KeyboardType.Ascii
            3 -> KeyboardType.Number
            4 -> KeyboardType.Phone
            5 -> KeyboardType.Uri
            6 -> KeyboardType.Email
            7 -> KeyboardType.Password
            8 -> KeyboardType.NumberPassword
            9 -> KeyboardType.Decimal
            else -> KeyboardType.Unspecified
        }
    )
}
