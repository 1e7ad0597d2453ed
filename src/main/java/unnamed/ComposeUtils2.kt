// Java entry to the Compose members Java cannot reach (value-class constants and a @PublishedApi check) that the code calls through ComposeUtils2.
package unnamed

import androidx.compose.foundation.layout.WindowInsetsSides

object ComposeUtils2 {
    @JvmField
    val horizontalSides: Int = WindowInsetsSides.Horizontal.hashCode()

    @JvmStatic
    fun checkArithmetic(a: Long) {
        require(a and 0xFF00000000L != 0L) { "Cannot perform operation for Unspecified type." }
    }
}
