package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope

// Size of a graphics layer packed as Java callers read it (width float bits high, height low).
object LayerSizes {
    @JvmStatic
    fun packedSize(scope: GraphicsLayerScope): Long {
        val size = scope.size
        return (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
