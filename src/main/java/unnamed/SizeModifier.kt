// Adapter: the decompiled code's size element `SizeModifier(minWidth, minHeight, maxWidth, maxHeight, ...)`, delegating to foundation-layout's sizeIn/requiredSizeIn (NaN = unspecified).
package unnamed

import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class SizeModifier private constructor(modifier: Modifier) : Modifier by modifier {
    /** enforceIncoming = true is sizeIn, false is requiredSizeIn. */
    constructor(minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, enforceIncoming: Boolean) : this(
        if (enforceIncoming) Modifier.sizeIn(Dp(minWidth), Dp(minHeight), Dp(maxWidth), Dp(maxHeight))
        else Modifier.requiredSizeIn(Dp(minWidth), Dp(minHeight), Dp(maxWidth), Dp(maxHeight))
    )

    /** Defaults mask: bits 1, 2, 4, 8 leave minWidth, minHeight, maxWidth, maxHeight unspecified; incoming constraints are enforced. */
    constructor(minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int) : this(
        Modifier.sizeIn(
            if (mask and 1 != 0) Dp.Unspecified else Dp(minWidth),
            if (mask and 2 != 0) Dp.Unspecified else Dp(minHeight),
            if (mask and 4 != 0) Dp.Unspecified else Dp(maxWidth),
            if (mask and 8 != 0) Dp.Unspecified else Dp(maxHeight),
        )
    )
}
