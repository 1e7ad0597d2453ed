// EffectTarget: the render-effect chain a glass effect lambda builds (scale, current effect, largest blur radius, corner radius).
package unnamed

class EffectTarget {
    @JvmField var scale: Float = 1.0f
    @JvmField var effect: androidx.compose.ui.graphics.RenderEffect? = null
    @JvmField var maxRadius: Float = 0.0f
    @JvmField var cornerRadius: Float = 0.0f
}
