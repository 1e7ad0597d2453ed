package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

/** Compose keyboard options for Java callers (value-class parameters are not reachable from Java). */
object KeyboardOptionsCompat {
    /** Numeric keyboard, everything else default. */
    @JvmStatic
    fun number(): KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)

    /** Options with only the keyboard type set; [keyboardType] is the type's Int value (KeyboardType.Email is 6, NumberPassword 8). */
    @JvmStatic
    fun ofType(keyboardType: Int): KeyboardOptions = KeyboardOptions(
        keyboardType = listOf(
            KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
            KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal
        ).first { it.hashCode() == keyboardType }
    )
}
