// LayoutCoordinates.localPositionOf (Offset value-class parameter and result) and size (IntSize) as Java calls them with packed longs.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

object LayoutPositions {
    @JvmStatic
    fun localPositionOf(coordinates: LayoutCoordinates, source: LayoutCoordinates, relativeToSource: Long): Long =
        coordinates.localPositionOf(source, Offset(relativeToSource)).packedValue

    @JvmStatic
    fun size(coordinates: LayoutCoordinates): Long = PackedSize.unbox(coordinates.size)
}
