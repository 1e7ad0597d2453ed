// Adapter: the decompiled code's fill element `FillModifier(direction, fraction)`, delegating to foundation-layout's fillMaxWidth/fillMaxHeight/fillMaxSize.
package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/** `direction` is foundation-layout's Direction (Vertical, Horizontal, Both), read by name. */
class FillModifier private constructor(modifier: Modifier) : Modifier by modifier {
    constructor(direction: Enum<*>, fraction: Float) : this(direction.name, fraction)

    internal constructor(direction: String, fraction: Float) : this(when (direction) {
        "Vertical" -> Modifier.fillMaxHeight(fraction)
        "Horizontal" -> Modifier.fillMaxWidth(fraction)
        else -> Modifier.fillMaxSize(fraction)
    })
}
