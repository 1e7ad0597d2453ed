// Adapter: the decompiled code's fill element `FillModifier(direction, fraction)`, delegating to foundation-layout's fillMaxWidth/fillMaxHeight/fillMaxSize.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.layout.Direction
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

class FillModifier(direction: Direction, fraction: Float) : Modifier by when (direction) {
    Direction.Vertical -> Modifier.fillMaxHeight(fraction)
    Direction.Horizontal -> Modifier.fillMaxWidth(fraction)
    Direction.Both -> Modifier.fillMaxSize(fraction)
}
