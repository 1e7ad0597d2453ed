// Adapter: Java reach to androidx.compose.ui.graphics.BlurEffect (value-class TileMode parameter).
package unnamed

import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.graphics.TileMode

object BlurSpec {
    @JvmStatic
    fun create(renderEffect: RenderEffect?, radiusX: Float, radiusY: Float, edgeTreatment: Int): RenderEffect =
        BlurEffect(renderEffect, radiusX, radiusY, when (edgeTreatment) {
            1 -> TileMode.Repeated
            2 -> TileMode.Mirror
            3 -> TileMode.Decal
            else -> TileMode.Clamp
        })
}
