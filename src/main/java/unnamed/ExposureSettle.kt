// ExposureSettle: settleExposure and exposureEasing, AutoExposureAdjuster's settle of the exposure scale.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/** The easing of the exposure scale's animations. */
val exposureEasing: Easing = FastOutSlowInEasing

/** Animates the exposure scale to the whole extent over 240 ms. */
@Suppress("UNCHECKED_CAST")
suspend fun settleExposure(scope: CoroutineScope, onAnalyze: State<*>, autoExposure: Boolean, scale: Animatable<Float, *>, extent: MutableIntState, capturing: State<*>) {
    (scale as Animatable<Float, androidx.compose.animation.core.AnimationVector1D>).animateTo(extent.intValue.toFloat(), tween(240, easing = exposureEasing))
}
