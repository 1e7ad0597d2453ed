// The live badge card's placement on a frame (MotionPhotoUtils.computeBadgeLayout) and the settings it is computed from.
package unnamed

/** Badge rectangle in pixels, the width of each of its four cells, the gap between them, the density unit and the corner radius. */
class BadgeLayout(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val width: Float,
    @JvmField val height: Float,
    @JvmField val cellWidth: Float,
    @JvmField val cellOffset: Float,
    @JvmField val density: Float,
    @JvmField val cornerRadius: Float,
)

/** Badge aspect (0.8 to 1.2), scale, and horizontal/vertical placement from -1 to 1. */
data class BadgeSettings(
    @JvmField val aspect: Float,
    @JvmField val scale: Float,
    @JvmField val offsetX: Float,
    @JvmField val offsetY: Float,
)
