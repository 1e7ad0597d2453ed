// StampCardLambda: draws one album stamp of StampGallery.StampCard: the seal in the unlocked or locked red, an inner frame and the landmark outline in the given ink.
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform

class StampCardLambda(
    @JvmField val entry: StampAlbumEntry,
    @JvmField val colors: AppThemeColors,
    @JvmField val ink: Long,
    @JvmField val curve: Path,
    @JvmField val kind: Int,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val side = scope.size.minDimension
        val inkColor = Color(ink.toULong())
        scope.drawRoundRect(Color((if (entry.unlocked) StampGallery.unlockedColor else StampGallery.lockedColor).toULong()), cornerRadius = CornerRadius(side * 0.18f))
        scope.drawRoundRect(inkColor, topLeft = Offset(side * 0.06f, side * 0.06f), size = Size(side * 0.88f, side * 0.88f), cornerRadius = CornerRadius(side * 0.14f), style = Stroke(width = side * 0.02f))
        val unit = side * 0.6f / 120f
        scope.withTransform({
            translate(side * 0.2f, side * 0.56f)
            scale(unit, unit, Offset.Zero)
        }) {
            drawPath(curve, inkColor)
        }
    }
}
