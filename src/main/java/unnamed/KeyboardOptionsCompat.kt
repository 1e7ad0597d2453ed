package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

/** Compose keyboard options for Java callers (value-class parameters are not reachable from Java). */
object KeyboardOptionsCompat {
    /** Numeric keyboard, everything else default. */
    @JvmStatic
    fun number(): KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
}
