// Adapter: the decompiled code's `Adapter` placement helpers, ui's Placeable.PlacementScope place/placeRelative/...WithLayer (default zIndex and layer block).
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

object Adapter {
    @JvmStatic fun place(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.place(x, y) }

    @JvmStatic fun place(scope: Placeable.PlacementScope, placeable: Placeable, offset: Long) = with(scope) { placeable.place(IntOffset((offset shr 32).toInt(), offset.toInt())) }

    @JvmStatic fun placeAtPosition(scope: Placeable.PlacementScope, placeable: Placeable, offset: Long) = with(scope) { placeable.place(IntOffset((offset shr 32).toInt(), offset.toInt())) }

    @JvmStatic fun placeAtOffset(scope: Placeable.PlacementScope, placeable: Placeable, offset: Long) = with(scope) { placeable.place(IntOffset((offset shr 32).toInt(), offset.toInt())) }

    @JvmStatic fun placeRelative(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.placeRelative(x, y) }

    @JvmStatic fun placeRelativeWithLayer(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.placeRelativeWithLayer(x, y) }

    @JvmStatic fun placeWithLayer(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int, layerBlock: Any?, mask: Int) = with(scope) { placeable.placeWithLayer(x, y) }
}
