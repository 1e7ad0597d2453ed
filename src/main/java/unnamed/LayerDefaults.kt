// The inverse layer scope's defaults as LayerEffectRenderer reads them: compositing strategy Auto and transform origin Center, as plain int and packed long.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.TransformOrigin

object LayerIntDefaults {
    @JvmField val b: Int = CompositingStrategy.Auto.value
}

object LayerLongDefaults {
    @JvmField val b: Long = TransformOrigin.Center.packedValue
}
