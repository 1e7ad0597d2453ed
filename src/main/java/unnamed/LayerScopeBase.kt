// GraphicsLayerScope for Java subclasses: its value-class members (transform origin, shadow colours, blend mode, compositing strategy) are kept here, size is read from getTimestamp().
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.DefaultCameraDistance
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin

abstract class LayerScopeBase : GraphicsLayerScope {
    override var scaleX: Float = 1f
    override var scaleY: Float = 1f
    override var alpha: Float = 1f
    override var translationX: Float = 0f
    override var translationY: Float = 0f
    override var shadowElevation: Float = 0f
    override var rotationX: Float = 0f
    override var rotationY: Float = 0f
    override var rotationZ: Float = 0f
    override var cameraDistance: Float = DefaultCameraDistance
    override var transformOrigin: TransformOrigin = TransformOrigin.Center
    override var shape: Shape = RectangleShape
    override var clip: Boolean = false
    override var renderEffect: RenderEffect? = null
    override var colorFilter: ColorFilter? = null
    override var ambientShadowColor = DefaultShadowColor
    override var spotShadowColor = DefaultShadowColor
    override var blendMode: BlendMode = BlendMode.SrcOver
    override var compositingStrategy: CompositingStrategy = CompositingStrategy.Auto
    override val size: Size get() = Size(getTimestamp())

    /** The layer size, packed as Size's two floats. */
    abstract fun getTimestamp(): Long
}

object MatrixPool {
    @JvmStatic fun acquire(): FloatArray = androidx.compose.ui.graphics.Matrix().values
}
