// Soft radial glow drawn over a surface (the membership card background layers).
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

object GlowPainter {
    /** A circle at (centerX, centerY) × size, radius × the larger side, fading from color to transparent. */
    @JvmStatic
    fun drawGlow(scope: DrawScope, color: Long, centerX: Float, centerY: Float, radius: Float) {
        val glow = Color(color.toULong())
        val center = Offset(scope.size.width * centerX, scope.size.height * centerY)
        val r = maxOf(scope.size.width, scope.size.height) * radius
        if (r <= 0f) return
        scope.drawCircle(
            brush = Brush.radialGradient(listOf(glow, glow.copy(alpha = 0f)), center = center, radius = r),
            radius = r,
            center = center,
        )
    }
}
